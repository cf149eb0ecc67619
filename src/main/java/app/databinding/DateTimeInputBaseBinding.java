/*
 * Holds a container, a ConstraintLayout and a title text view as final fields, which subclasses
 * fill once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DateTimeInputBaseBinding extends BindingBase {

    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final com.elmerio.views.widgets.ElmerioTextView titleView;
    public final com.elmerio.features.store.productOptions.sections.DateTimeInputContainer container;

    /**
     * The argument order is container, layout, titleView; the three have different types, so a
     * swapped call fails to compile.
     */
    public DateTimeInputBaseBinding(Object _bindingComponent, View _root,
            com.elmerio.features.store.productOptions.sections.DateTimeInputContainer container,
            androidx.constraintlayout.widget.ConstraintLayout layout,
            com.elmerio.views.widgets.ElmerioTextView titleView) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.layout = layout;
        this.titleView = titleView;
    }
}
