/*
 * Holds the views of a toolbar layout: start and end icons, an avatar image, the Toolbar itself, a
 * LinearLayout container and a title. All of them are fixed once the constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractToolbarBinding extends BindingBase {

    public static final int sLayoutId = 0;
    public final ElmerioIcons iconStart;
    public final ElmerioIcons iconEnd;
    public final AppCompatImageView imageAvatar;
    public final Toolbar toolbar;
    public final LinearLayout containerLayout;
    public final ElmerioTextView titleText;

    /**
     * ProfileHeaderBinding4 feeds these six view parameters from mapBindings slots 1 to 6, in
     * order.
     */
    public AbstractToolbarBinding(Object bindingComponent, View root, ElmerioIcons iconStart, ElmerioIcons iconEnd, AppCompatImageView imageAvatar, Toolbar toolbar, LinearLayout containerLayout, ElmerioTextView titleText) {
        super(root, 0, bindingComponent);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.imageAvatar = imageAvatar;
        this.toolbar = toolbar;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

}
