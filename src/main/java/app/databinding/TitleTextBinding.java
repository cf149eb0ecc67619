/*
 * Holds one title text view for subclasses. The constructor passes the root and the binding
 * component to BindingBase and stores the view in a final field.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends BindingBase {

    public static final int NONE;

    // Field
    public final ElmerioTextView titleText;

    static {
        NONE = 0;
    }

    // Constructor
    public TitleTextBinding(Object bindingComponent, View root, ElmerioTextView titleText) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
    }
}
