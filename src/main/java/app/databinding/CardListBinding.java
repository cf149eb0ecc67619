/*
 * Holds the views of a card layout: a RecyclerView and five payment-labelled text views. The
 * constructor only stores the seven views and passes the root and bindingComponent to BindingBase,
 * with DEFAULT_VALUE as the int argument. There is no binding logic here, so subclasses supply
 * executeBindings and the dirty-flag handling.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class CardListBinding extends BindingBase {

    public static final int DEFAULT_VALUE = 0;
    public final androidx.cardview.widget.CardView containCard;
    public final androidx.recyclerview.widget.RecyclerView recyclerItem;
    public final com.elmerio.views.widgets.ElmerioTextView titlePayment;
    public final com.elmerio.views.widgets.ElmerioTextWithIconView txtPaymentDesc;
    public final com.elmerio.views.widgets.ElmerioTextWithIconView txtPaymentName;
    public final com.elmerio.views.widgets.ElmerioTextWithIconView txtPaymentPrice;
    public final com.elmerio.views.widgets.ElmerioTextView txtPaymentSummary;

    /**
     * Arguments run bindingComponent, root, then the views in field order; each view is stored
     * exactly as given, with no null check.
     */
    public CardListBinding(Object _bindingComponent, View _root, androidx.cardview.widget.CardView containCard, androidx.recyclerview.widget.RecyclerView recyclerItem, com.elmerio.views.widgets.ElmerioTextView titlePayment, com.elmerio.views.widgets.ElmerioTextWithIconView txtPaymentDesc, com.elmerio.views.widgets.ElmerioTextWithIconView txtPaymentName, com.elmerio.views.widgets.ElmerioTextWithIconView txtPaymentPrice, com.elmerio.views.widgets.ElmerioTextView txtPaymentSummary) {
        super( _root, DEFAULT_VALUE, _bindingComponent);
        this.containCard = containCard;
        this.recyclerItem = recyclerItem;
        this.titlePayment = titlePayment;
        this.txtPaymentDesc = txtPaymentDesc;
        this.txtPaymentName = txtPaymentName;
        this.txtPaymentPrice = txtPaymentPrice;
        this.txtPaymentSummary = txtPaymentSummary;
    }


}
