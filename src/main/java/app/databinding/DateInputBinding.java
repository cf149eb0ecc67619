/*
 * Holds three views of a date-input layout for subclasses such as DateInputFieldBinding, which
 * supply the binding behaviour. The constructor passes the root, a zero and the binding component
 * to BindingBase, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class DateInputBinding extends BindingBase {

    /**
     * Assigned 0 once in the static block and never changed.
     */
    public static final int defaultId;

    public final com.elmerio.views.timeInputView.DateView dateView;
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout5;

    public final com.elmerio.views.widgets.ElmerioTextView textView11;

    static {
        defaultId = 0;
    }

    /**
     * The views are stored as given; nothing here checks them for null.
     */
    public DateInputBinding(Object _bindingComponent, View root,
                            DateView dateView,
                            ConstraintLayout linearLayout5,
                            ElmerioTextView textView11) {
        super(root, 0, _bindingComponent);
        this.dateView = dateView;
        this.linearLayout5 = linearLayout5;
        this.textView11 = textView11;

    }
}
