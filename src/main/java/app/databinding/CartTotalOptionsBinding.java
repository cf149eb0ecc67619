/*
 * Holds the views of the cart item options layout and the languageWords model for subclasses to
 * bind. It also offers an inflate entry point through the data binding library. The view
 * references are set once by the constructor, and languageWords is the only field that can change
 * afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalViewHorizontal;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CartTotalOptionsBinding extends BindingBase {
    public static final int rootIndex = 0;
    public LanguageWords languageWords;
    public final CartTotalViewHorizontal cartTotal;
    public final ElmerioIcons icons;
    public final OptionsView optionsView;
    public final ConstraintLayout container;
    public final ElmerioTextView titleText;

    public CartTotalOptionsBinding(Object _bindingComponent, View _root, CartTotalViewHorizontal cartTotal, ElmerioIcons icons, OptionsView optionsView, ConstraintLayout container, ElmerioTextView titleText) {
        // Passes 0 as the argument that PlainLayoutBinding names localFieldCount.
        super(_root, 0, _bindingComponent);
        this.cartTotal = cartTotal;
        this.icons = icons;
        this.optionsView = optionsView;
        this.container = container;
        this.titleText = titleText;
    }

    // the data-binding compiler's inflate, dropped by R8
    public static CartTotalOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding the library has registered for the
        // cart_item_options layout, and it adds the root to parent only when attachToParent is
        // true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.cart_item_options, parent, attachToParent);
    }
}
