package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.offerComponents.OfferDiscountCornerLabelView;

public abstract class AbstractOfferBinding extends androidx.databinding.ViewDataBinding {
    public static final int INITIAL_FLAGS = 0;
    public final ConstraintLayout bottomLayout;
    public final OfferDiscountCornerLabelView discountLabel;
    public final ImageView imageView;
    public final RecyclerView itemsList;
    public final ConstraintLayout topLayout;

    public AbstractOfferBinding(Object _bindingComponent, View _root, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, OfferDiscountCornerLabelView offerDiscountCornerLabelView) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView2;
        this.topLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.itemsList = recyclerView;
        this.discountLabel = offerDiscountCornerLabelView;
    }
}
