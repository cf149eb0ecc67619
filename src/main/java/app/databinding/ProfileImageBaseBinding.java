/*
 * Holds the views of a profile row: avatar image, name text, edit icon, input text and root
 * layout. The constructor passes 0 to BindingBase, matching LOCAL_FIELD_COUNT, and stores each
 * view. EditFieldBinding reads the icon, input and layout fields to call setRoundedBackground.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileImageBaseBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final ShapeableImageView avatarImage;
    public final ElmerioTextView nameText;
    public final ElmerioIcons editIcon;
    public final ElmerioEditText inputText;
    public final ConstraintLayout rootLayout;

    /**
     * The argument order (layout, avatar, input, icon, name, then bindingComponent) differs from
     * the field order, so callers must follow it.
     */
    public ProfileImageBaseBinding(View root, ConstraintLayout rootLayout, ShapeableImageView avatarImage,
            ElmerioEditText inputText, ElmerioIcons editIcon, ElmerioTextView nameText, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.editIcon = editIcon;
        this.inputText = inputText;
        this.rootLayout = rootLayout;
    }
}
