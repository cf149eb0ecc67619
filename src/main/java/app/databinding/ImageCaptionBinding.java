/*
 * Declares the image views of an image layout, a main ShapeableImageView and left and right
 * images, plus the mCaption variable that subclasses read when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCaptionBinding extends BindingBase {
    public static final int NONE;
    /**
     * mCaption starts as null because the constructor never sets it, and nothing here sets a dirty
     * bit when it is assigned.
     */
    public String mCaption;
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
    public final com.google.android.material.imageview.ShapeableImageView mainImage;

    static {
        NONE = 0;
    }

    public ImageCaptionBinding(View _root, ImageView leftImage, ImageView rightImage, ShapeableImageView mainImage, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.leftImage = leftImage;
        this.mainImage = mainImage;
        this.rightImage = rightImage;
    }
}
