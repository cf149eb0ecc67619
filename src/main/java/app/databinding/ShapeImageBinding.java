/*
 * Abstract holder that keeps final references to a button, a shapeable image, a linear container
 * and two text views for subclasses such as ButtonImageBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ShapeImageBinding extends BindingBase {

    public static final int EMPTY_FLAGS;

    static {
        EMPTY_FLAGS = 0;
    }

    public final ElmerioButtonView mButton;
    public final ShapeableImageView mShapeImage;
    public final LinearLayout mContainer;
    public final ElmerioTextView mTextOne;
    public final ElmerioTextView mTextTwo;

    /**
     * Stores the five views as given; BindingBase receives only the root, 0 and the binding
     * component, not the views themselves.
     */
    public ShapeImageBinding(Object bindingComponent, View root,
        ElmerioButtonView button,
        ShapeableImageView shapeImage,
        LinearLayout container, ElmerioTextView textOne,
        ElmerioTextView textTwo) {
        super(root, 0, bindingComponent);
        this.mButton = button;
        this.mShapeImage = shapeImage;
        this.mContainer = container;
        this.mTextOne = textOne;
        this.mTextTwo = textTwo;
    }
}
