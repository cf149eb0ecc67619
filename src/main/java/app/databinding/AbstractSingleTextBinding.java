/*
 * Holds a single title text view; the constructor stores it and passes the root and binding
 * component to the base.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractSingleTextBinding extends BindingBase {
    public static final int INITIAL_FLAGS = 0;
    public final ElmerioTextView titleView;

    public AbstractSingleTextBinding(Object _bindingComponent, View _root, ElmerioTextView elmerioTextView) {
        super(_root, 0, _bindingComponent);
        this.titleView = elmerioTextView;
    }
}
