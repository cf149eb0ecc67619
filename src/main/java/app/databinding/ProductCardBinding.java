/*
 * Binds a product card layout whose binding passes only clear the dirty flag, since no expressions
 * are bound. The constructor maps seven views by binding index and hands them to CardListBinding.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings resets it.
 */
package app.databinding;

import com.elmerio.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class ProductCardBinding extends CardListBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.card_wishlist, 1);
        viewIdMap.put(R.id.tv_old_price, 2);
        viewIdMap.put(R.id.tv_rating, 3);
        viewIdMap.put(R.id.tv_product_price, 4);
        viewIdMap.put(R.id.tv_product_name, 5);
        viewIdMap.put(R.id.tv_product_price_currency, 6);
        viewIdMap.put(R.id.tv_footer_info, 7);
    }
    /**
     * 1 after invalidateAll and 0 after a pass; no other values are used.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Resetting the flag is the whole pass, and it happens under the lock so that it cannot
        // interleave with invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
        
    }

    @Override
    public final boolean hasPendingBindings() {
        // Taking the lock makes a read here see the latest write from invalidateAll or
        // executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    public ProductCardBinding(Object _bindingComponent, View _root, CardView last,RecyclerView second,ElmerioTextView third,ElmerioTextWithIconView fourth,ElmerioTextWithIconView fifth,ElmerioTextWithIconView sixth,ElmerioTextView seventh){
        super(_bindingComponent, _root, last, second, third, fourth, fifth, sixth, seventh);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProductCardBinding(View root) {
        // Size 8 covers slots 0 to 7. The table fills slots 1 to 7, which the private constructor
        // casts in order.
        this(root, mapBindings(root, 8, null, viewIdMap));
    }

    private ProductCardBinding(View root, Object[] bindings) {
        // Slot n becomes the nth view, so slot 1 (card_wishlist) becomes the CardView and slot 7
        // (tv_footer_info) becomes the last text. Each slot must hold the cast type or the cast
        // throws.
        this((Object) null, root, (CardView) bindings[1], (RecyclerView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextWithIconView) bindings[4], (ElmerioTextWithIconView) bindings[5], (ElmerioTextWithIconView) bindings[6], (ElmerioTextView) bindings[7]);
        setRootTag(root);
        // Leaves the flag at 1, so the card reports a pending binding until its first pass.
        invalidateAll();
    }
}
