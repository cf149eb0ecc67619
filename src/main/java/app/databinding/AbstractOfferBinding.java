/*
 * Holds the views of a bank offer cell: bank logo, discount corner label, payment method list and
 * two constraint containers. A subclass maps the views and hands them in, or inflate builds the
 * cell from its layout with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.offerComponents.OfferDiscountCornerLabelView;

public abstract class AbstractOfferBinding extends BindingBase {
    public static final int INITIAL_FLAGS = 0;
    public final ConstraintLayout bottomLayout;
    public final OfferDiscountCornerLabelView tvDiscountValue;
    public final ImageView ivBankLogo;
    public final RecyclerView rvPaymentMethods;
    public final ConstraintLayout layoutBankOffer;

    /**
     * The two ConstraintLayout arguments share a type: the first becomes layoutBankOffer and the
     * second bottomLayout, so their order at the call site decides which is which.
     */
    public AbstractOfferBinding(Object _bindingComponent, View _root, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, OfferDiscountCornerLabelView offerDiscountCornerLabelView) {
        super(_root, 0, _bindingComponent);
        this.ivBankLogo = imageView2;
        this.layoutBankOffer = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.rvPaymentMethods = recyclerView;
        this.tvDiscountValue = offerDiscountCornerLabelView;
    }

    // the data-binding compiler's inflate, dropped by R8: a bank offer's cell
    public static AbstractOfferBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the new cell detached, so the caller has
        // to add the returned root to a view tree itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.cell_bank_offer, null, false);
    }
}
