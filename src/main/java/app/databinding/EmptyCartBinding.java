/*
 * Binds the empty cart layout: it maps the layout's views into slots, then fills the empty-state
 * title and message from the cart page's LanguageWords entries. Building from a root view maps the
 * views, tags the root and calls invalidateAll, which sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes the strings only when
 * a bit in its mask is set. hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public final class EmptyCartBinding extends AbstractEmptyCartBinding {
    /**
     * Each key maps to the array slot the private constructor reads; slots 2 to 5 are listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131363509, 2);
        VIEW_IDS.put(2131363309, 3);
        VIEW_IDS.put(2131362257, 4);
        VIEW_IDS.put(2131363907, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String str;
        String str2;
        // Taking and clearing the flags in one locked step means a rebind requested during this
        // pass sets fresh bits that are not lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageWords languageWords = this.languageWords;
        // Mask 3 covers bits 1 and 2; invalidateAll sets 2, so afterwards 2 & 3 = 2 and the texts
        // are written.
        long j = dirtyFlags2 & 3;
        if (j != 0) {
            // A null at any link of languageWords, pages or cart leaves both strings null, and
            // those nulls are still passed to the empty-state view.
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.ElmerioHashMap cart = pages != null ? pages.getCart() : null;
            if (cart != null) {
                str = cart.get("empty_cart");
                str2 = cart.get("empty_cart_desc");
            } else {
                str2 = null;
                str = null;
            }
        } else {
            str = null;
            str2 = null;
        }
        if (j != 0) {
            this.emptyStateView.setTextMessage(str2);
            this.emptyStateView.setTextTitle(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public EmptyCartBinding(Object _bindingComponent, View root, NewEmptyStateView newEmptyStateView, CartTotalView cartTotalView, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, View view) {
        super(_bindingComponent, root, newEmptyStateView, cartTotalView, recyclerView, elmerioSwipeToRefreshLayout, view);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public EmptyCartBinding(View root) {
        // Six slots, of which the private constructor reads indexes 1 to 5.
        this(root, mapBindings(root, 6, null, VIEW_IDS));
    }

    private EmptyCartBinding(View root, Object[] bindings) {
        this((Object) null, root, (NewEmptyStateView) bindings[1], (CartTotalView) bindings[2], (RecyclerView) bindings[3], (ElmerioSwipeToRefreshLayout) bindings[4], (View) bindings[5]);
        setRootTag(root);
        // Runs last, after the fields and root tag are set, so the first binding pass sees a fully
        // built object.
        invalidateAll();
    }
}
