/*
 * Holds two ImageViews and one ShapeableImageView from a layout as final fields set by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractImageGridBinding extends BindingBase {

    public static final int sLayoutId = 0;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ShapeableImageView imageMain;

    /**
     * ImageCardBinding4 fills this from mapBindings slots 2, 3 and 1 in that order, so imageMain
     * comes from slot 1.
     */
    public AbstractImageGridBinding(View root, ImageView imageFirst, ImageView imageSecond, ShapeableImageView imageMain, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageMain = imageMain;
    }

}
