/*
 * Holds a single text view for its subclasses. The constructor gives the root and the binding
 * component to BindingBase, then stores the view in a final field.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends BindingBase {

    // Field
    public final ElmerioTextView textView;

    // Constructor
    public SingleTextBinding2(Object bindingComponent, View root, ElmerioTextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
