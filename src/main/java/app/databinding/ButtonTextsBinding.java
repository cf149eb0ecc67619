/*
 * Holds the views of a layout with a cart button and three text views: the constructor stores the
 * four views and passes the root and bindingComponent to BindingBase, while words stays null until
 * something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class ButtonTextsBinding extends BindingBase {

    public static final int DEFAULT_VALUE = 0;
    public final com.elmerio.views.widgets.ElmerioButtonView btnCart;
    public final com.elmerio.views.widgets.ElmerioTextView totalPrice;
    public final com.elmerio.views.widgets.ElmerioTextView tvProductsSar;
    public final com.elmerio.views.widgets.ElmerioTextView txtTotalText;
    public com.elmerio.models.LanguageWords words;

    /**
     * Unlike its sibling bindings, this constructor takes the root first and bindingComponent
     * last, so callers must pass arguments in this order.
     */
    public ButtonTextsBinding(View _root, com.elmerio.views.widgets.ElmerioButtonView btnCart, com.elmerio.views.widgets.ElmerioTextView totalPrice, com.elmerio.views.widgets.ElmerioTextView tvProductsSar, com.elmerio.views.widgets.ElmerioTextView txtTotalText, Object _bindingComponent) {
        super( _root, DEFAULT_VALUE, _bindingComponent);
        this.btnCart = btnCart;
        this.totalPrice = totalPrice;
        this.tvProductsSar = tvProductsSar;
        this.txtTotalText = txtTotalText;
    }

}
