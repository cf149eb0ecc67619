/*
 * Holds an AbstractOfferBinding, a RecyclerView and title and subtitle text views as final fields
 * for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBaseBinding extends BindingBase {

    public final androidx.recyclerview.widget.RecyclerView rvBankOffers;
    public final com.elmerio.views.widgets.ElmerioTextView titleView;
    public final com.elmerio.views.widgets.ElmerioTextView subtitleView;
    public final AbstractOfferBinding listHolder;

    /**
     * Title and subtitle share a type, so swapping them compiles and stores each view in the
     * other's field.
     */
    public ListHeaderBaseBinding(Object _bindingComponent, View _root,
            AbstractOfferBinding listHolder,
            androidx.recyclerview.widget.RecyclerView rvBankOffers,
            com.elmerio.views.widgets.ElmerioTextView titleView,
            com.elmerio.views.widgets.ElmerioTextView subtitleView) {
        // Passes 1 as BindingBase's middle argument, where every other base here passes 0.
        // Subclasses inherit that value.
        super(_root, 1, _bindingComponent);
        this.listHolder = listHolder;
        this.rvBankOffers = rvBankOffers;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
