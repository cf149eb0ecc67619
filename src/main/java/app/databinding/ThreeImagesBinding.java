/*
 * Holds three image views, left, center and right, plus a mutable imageUrl that subclass bindings
 * read when binding; the constructor passes the root view, zero and the component object to
 * BindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeImagesBinding extends BindingBase {
    public static final int INITIAL_FLAGS;

    public final ImageView leftImage;
    public final ImageView centerImage;
    public final ImageView rightImage;

    public String imageUrl;

    static {
        INITIAL_FLAGS = 0;
    }

    public ThreeImagesBinding(Object obj, View view, ImageView leftImage, ImageView centerImage, ImageView rightImage) {
        super(view, 0, obj);
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
    }
}
