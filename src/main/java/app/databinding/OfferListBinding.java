/*
 * Holds the views of an offer list: a constraint layout, two recycler views and an offer header.
 * The constructor passes the root view and lifecycle owner to BindingBase. It stores the first
 * recycler parameter as firstRecyclerView and the second as secondRecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.elmerio.views.offerComponents.OfferHeader;

public abstract class OfferListBinding extends BindingBase {
    public final ConstraintLayout layout;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final OfferHeader offerHeader;
    public static final int bindingLayoutId = 0;

    public OfferListBinding(Object lifecycleOwner, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, RecyclerView recyclerView1, OfferHeader offerHeader) {
        super(view, 0, lifecycleOwner);
        this.layout = constraintLayout;
        this.firstRecyclerView = recyclerView;
        this.secondRecyclerView = recyclerView1;
        this.offerHeader = offerHeader;
    }
}
