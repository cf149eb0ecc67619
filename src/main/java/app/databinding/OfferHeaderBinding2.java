/*
 * Holds the views of an offer header layout: a root ConstraintLayout, a RecyclerView and an
 * OfferHeader view. The constructor passes the root and the binding component to BindingBase, then
 * stores each view in a final field for subclasses such as OfferHeaderItemBinding to fill.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.offerComponents.OfferHeader;

import androidx.databinding.ViewDataBinding;

public abstract class OfferHeaderBinding2 extends BindingBase {

    public static final int NONE;

    // Field
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final OfferHeader header;

    static {
        NONE = 0;
    }

    // Constructor
    public OfferHeaderBinding2(Object bindingComponent, View root, ConstraintLayout rootLayout,
            RecyclerView recyclerView, OfferHeader header) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.header = header;
    }
}
