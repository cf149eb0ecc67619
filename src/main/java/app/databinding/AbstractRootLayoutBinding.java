/*
 * Base for layouts whose only kept view is a root ConstraintLayout; FragmentContainerBinding
 * supplies it from slot 0 of its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRootLayoutBinding extends BindingBase {

    public final ConstraintLayout rootLayout;

    public AbstractRootLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(view, 0, obj);
        this.rootLayout = constraintLayout;
    }
}
