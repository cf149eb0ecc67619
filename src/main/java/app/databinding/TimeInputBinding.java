/*
 * Abstract holder for a time input: a root constraint layout, a TimeView and a title, stored from
 * the constructor, with binding logic left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.timeInputView.TimeView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimeInputBinding extends BindingBase {
    public static final int rootIndex = 0;
    public final ConstraintLayout rootLayout;
    public final TimeView timeView;
    public final ElmerioTextView titleText;

    /**
     * Root index 0 and obj are passed to BindingBase.
     */
    public TimeInputBinding(Object obj, View view, ConstraintLayout constraintLayout, TimeView timeView, ElmerioTextView elmerioTextView) {
        super(view, rootIndex, obj);
        this.rootLayout = constraintLayout;
        this.timeView = timeView;
        this.titleText = elmerioTextView;
    }
}
