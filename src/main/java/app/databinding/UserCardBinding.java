/*
 * Holds the views of a user card for subclass bindings: a container, an avatar image and name and
 * role texts, stored as given. Unlike its sibling holders it declares no INITIAL_FLAGS constant.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserCardBinding extends BindingBase {

    public final LinearLayoutCompat container;
    public final ShapeableImageView avatar;
    public final ElmerioTextView nameText;
    public final ElmerioTextView roleText;

    public UserCardBinding(Object obj, View view, LinearLayoutCompat container, ShapeableImageView avatar,
                              ElmerioTextView nameText, ElmerioTextView roleText) {
        super(view, 0, obj);
        this.container = container;
        this.avatar = avatar;
        this.nameText = nameText;
        this.roleText = roleText;
    }
}
