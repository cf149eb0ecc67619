/*
 * Abstract holder that keeps final references to one icon view and three text views for a subclass
 * to bind.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class IconTextsBinding extends BindingBase {

    public static final int EMPTY_FLAGS;

    static {
        EMPTY_FLAGS = 0;
    }

    public final ElmerioIcons mIcons;
    public final ElmerioTextView mTextOne;
    public final ElmerioTextView mTextTwo;
    public final ElmerioTextView mTextThree;

    /**
     * The binding component comes last in this signature and goes with 0 to BindingBase; the four
     * views are stored as given.
     */
    public IconTextsBinding(View root, ElmerioIcons icons,
        ElmerioTextView textOne, ElmerioTextView textTwo,
        ElmerioTextView textThree, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.mIcons = icons;
        this.mTextOne = textOne;
        this.mTextTwo = textTwo;
        this.mTextThree = textThree;
    }
}
