/*
 * Holds the views of an input row: two icons, an edit text, a loader frame with a progress bar,
 * and an inner ConstraintLayout. ProgressFormItemBinding fills them from a mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract  class CheckoutFormBinding extends BindingBase {

    public static final int DEFAULT_VALUE = 0;
    public final com.elmerio.views.widgets.ElmerioIcons clearIcon;
    public final com.elmerio.views.widgets.ElmerioIcons endIcon;
    public final com.elmerio.views.widgets.ElmerioEditText inputText;
    public final FrameLayout loaderContainer;
    public final ProgressBar progress;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The edit-text argument is named otpText1 but is stored in inputText; the root parameter is
     * the inner ConstraintLayout, separate from _root, which goes to BindingBase.
     */
    public CheckoutFormBinding(Object _bindingComponent, View _root, com.elmerio.views.widgets.ElmerioIcons clearIcon, com.elmerio.views.widgets.ElmerioIcons endIcon, com.elmerio.views.widgets.ElmerioEditText otpText1, FrameLayout loaderContainer, ProgressBar progress, androidx.constraintlayout.widget.ConstraintLayout root) {
        super( _root, DEFAULT_VALUE, _bindingComponent);
        this.clearIcon = clearIcon;
        this.endIcon = endIcon;
        this.inputText = otpText1;
        this.loaderContainer = loaderContainer;
        this.progress = progress;
        this.root = root;
    }


}
