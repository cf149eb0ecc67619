/*
 * Abstract base binding for an image and two text views: the constructor passes root and component
 * to BindingBase with 0 as the second argument and keeps profileImage, titleText and bodyText as
 * avatarView, nameView and descriptionView.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarTextBinding extends BindingBase {
    public static final int DEFAULT_MODE = 0;
    public final ShapeableImageView avatarView;
    public final ElmerioTextView nameView;
    public final ElmerioTextView descriptionView;

    public AvatarTextBinding(Object component, View root_, ShapeableImageView profileImage, ElmerioTextView titleText, ElmerioTextView bodyText) {
        super(root_, 0, component);
        avatarView = profileImage;
        nameView = titleText;
        descriptionView = bodyText;
    }
}
