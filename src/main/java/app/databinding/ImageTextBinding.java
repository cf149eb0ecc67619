/*
 * Abstract holder for a close image, a divider view and three text views, all stored from the
 * constructor for direct access.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends BindingBase {
    public static final int rootIndex = 0;
    public final ElmerioTextView actionText;
    public final AppCompatImageView closeButton;
    public final View divider;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView titleText;

    /**
     * The three ElmerioTextView arguments map in order to titleText, subtitleText and actionText.
     * Same-typed arguments are matched only by position, so swapping them at a call site swaps the
     * texts.
     */
    public ImageTextBinding(Object obj, View view, AppCompatImageView appCompatImageView, View view2, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3) {
        super(view, rootIndex, obj);
        this.closeButton = appCompatImageView;
        this.divider = view2;
        this.titleText = elmerioTextView;
        this.subtitleText = elmerioTextView2;
        this.actionText = elmerioTextView3;
    }
}
