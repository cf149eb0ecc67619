/*
 * Declares the views of a product options layout as final fields: two ConstraintLayouts, an
 * OptionsView, a RecyclerView and two text views. Subclasses hand the views to the constructor,
 * which stores all six and passes the root and binding component to BindingBase. The class keeps
 * no binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductOptionsBinding extends BindingBase {
    public static final int NONE;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.elmerio.features.store.productOptions.views.OptionsView optionsView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.elmerio.views.widgets.ElmerioTextView priceText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.elmerio.views.widgets.ElmerioTextView titleText;

    static {
        // NONE is set in a static block, so it is not a constant expression and is read at run
        // time.
        NONE = 0;
    }

    public ProductOptionsBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, OptionsView optionsView, RecyclerView recyclerView, ElmerioTextView priceText, ElmerioTextView titleText) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.optionsView = optionsView;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.titleText = titleText;
    }
}
