/*
 * Holds final references to a card, a map view, two icon-text views and title and subtitle texts
 * for subclasses to bind. The constructor stores each view once and passes the root view and
 * binding component to BindingBase. DEFAULT_FLAGS is fixed at 0 in the static initializer.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.MapView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class MapBaseBinding extends BindingBase
{
    public static final int DEFAULT_FLAGS;

    public final CardView cardView;

    public final MapView mapView;

    public final ElmerioTextWithIconView iconText;

    public final ElmerioTextView titleText;

    public final ElmerioTextView subtitleText;

    public final ElmerioTextWithIconView footerText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MapBaseBinding(Object obj, View view, CardView cardView, MapView mapView, ElmerioTextWithIconView iconText, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextWithIconView footerText) {
        super(view, 0, obj);
        this.cardView = cardView;
        this.mapView = mapView;
        this.iconText = iconText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
