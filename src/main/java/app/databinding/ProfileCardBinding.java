/*
 * Abstract holder for a profile card with an icon, a shapeable image, a content layout and two
 * text views, all stored from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends BindingBase {
    public static final int rootIndex = 0;
    public final ConstraintLayout contentLayout;
    public final ElmerioIcons iconView;
    public final ShapeableImageView imageView;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView titleText;

    /**
     * Order decides the mapping: the first ElmerioTextView becomes titleText and the second
     * subtitleText, while obj and root index 0 go to BindingBase.
     */
    public ProfileCardBinding(Object obj, View view, ElmerioIcons elmerioIcons, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2) {
        super(view, rootIndex, obj);
        this.iconView = elmerioIcons;
        this.imageView = shapeableImageView;
        this.contentLayout = constraintLayout;
        this.titleText = elmerioTextView;
        this.subtitleText = elmerioTextView2;
    }
}
