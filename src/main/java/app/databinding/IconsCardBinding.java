/*
 * Holds typed references to the views of a card layout with three icons, three text views and a
 * container, so callers reach each view through a final field. The constructor takes the root view
 * and each child view, passes the root and binding component to the base class, and stores each
 * child in its field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconsCardBinding extends BindingBase {
    public static final int UNSET = 0;
    public final ElmerioIcons startIcon;
    public final ConstraintLayout container;
    public final ElmerioIcons leftIcon;
    public final ElmerioIcons rightIcon;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView valueText;

    /**
     * The fields are final and assigned only here, so each binding keeps the same view objects for
     * its whole lifetime.
     */
    public IconsCardBinding(
        Object bindingComponent,
        View root,
        ElmerioIcons startIcon,
        ConstraintLayout container,
        ElmerioIcons leftIcon,
        ElmerioIcons rightIcon,
        ElmerioTextView titleText,
        ElmerioTextView subtitleText,
        ElmerioTextView valueText
    ) {
        super(root, 0, bindingComponent);
        this.startIcon = startIcon;
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
