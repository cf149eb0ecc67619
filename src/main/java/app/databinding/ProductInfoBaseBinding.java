/*
 * Holds a guide View and four product text views, plus a LanguageWords reference, for subclasses
 * such as ProductSpecsBinding. The constructor passes the root to BindingBase and stores each view
 * in a final field. mWords starts null and is not assigned here.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for the data binding.
 */
public abstract class ProductInfoBaseBinding extends BindingBase {

    public static final int defaultId;

    public final android.view.View backgroundGuide;
    public final com.elmerio.views.widgets.ElmerioTextView productBadge;
    public final com.elmerio.views.widgets.ElmerioTextView productDescription;
    public final com.elmerio.views.widgets.ElmerioTextView productName;
    public final com.elmerio.views.widgets.ElmerioTextView productPrice;

    /**
     * ProductSpecsBinding.executeBindings reads this field directly. Assigning it here marks
     * nothing dirty, so a new value shows only after the next rebind.
     */
    public com.elmerio.models.LanguageWords mWords;

    static {
        defaultId = 0;
    }

    /**
     * Callers must follow this parameter order, since each view goes to the field of the same
     * position.
     */
    public ProductInfoBaseBinding(Object _bindingComponent, View root,
                                  View backgroundGuide,
                                  ElmerioTextView productBadge,
                                  ElmerioTextView productDescription,
                                  ElmerioTextView productName,
                                  ElmerioTextView productPrice) {
        super(root, 0, _bindingComponent);
        this.backgroundGuide = backgroundGuide;
        this.productBadge = productBadge;
        this.productDescription = productDescription;
        this.productName = productName;
        this.productPrice = productPrice;

    }
}
