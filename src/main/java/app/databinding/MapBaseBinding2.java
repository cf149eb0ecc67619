/*
 * Holds a FrameLayout, two icons, a MapView, a root ConstraintLayout, a button and title and
 * subtitle text views as final fields. Subclasses such as MapToolbarBinding pass them through the
 * constructor in a fixed order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MapBaseBinding2 extends BindingBase {

    public final android.widget.FrameLayout frameLayout;
    public final com.elmerio.views.widgets.ElmerioIcons iconStart;
    public final com.elmerio.views.widgets.ElmerioIcons iconEnd;
    public final com.google.android.gms.maps.MapView mapView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.elmerio.views.widgets.ElmerioButtonView buttonView;
    public final com.elmerio.views.widgets.ElmerioTextView subtitleView;
    public final com.elmerio.views.widgets.ElmerioTextView titleView;

    /**
     * iconStart comes before iconEnd, and titleView before subtitleView. Each pair shares a type,
     * so swapping within a pair compiles and silently stores the wrong view. Types differ
     * everywhere else, so other mix-ups fail to compile.
     */
    public MapBaseBinding2(Object _bindingComponent, View _root,
            android.widget.FrameLayout frameLayout,
            com.elmerio.views.widgets.ElmerioIcons iconStart,
            com.elmerio.views.widgets.ElmerioIcons iconEnd,
            com.google.android.gms.maps.MapView mapView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            com.elmerio.views.widgets.ElmerioButtonView buttonView,
            com.elmerio.views.widgets.ElmerioTextView titleView,
            com.elmerio.views.widgets.ElmerioTextView subtitleView) {
        super(_root, 0, _bindingComponent);
        this.frameLayout = frameLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.mapView = mapView;
        this.rootLayout = rootLayout;
        this.buttonView = buttonView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
