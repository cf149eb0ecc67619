/*
 * Binds an order options layout with a title text and a recycler view, and inflate creates it
 * through DataBindingUtil from the order_options layout. executeBindings reads the inherited words
 * field whenever either low dirty bit is set. It takes the "order_options" entry from the orders
 * map of its pages words and sets it on the title through TextBindingAdapters. invalidateAll sets
 * bit value 2, so the first pass always runs this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;
import text.TextBindingAdapters;

public final class OrderOptionsBinding extends OrderOptionsBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363334, 2);
    }

    public long dirtyFlags;

    public static OrderOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout and returns its binding; attachToParent decides
        // whether the new view is added to parent at once.
        return DataBindingUtil.inflate(inflater, com.elmerio.R.layout.order_options, parent, attachToParent);
    }

    public OrderOptionsBinding(Object lifecycleOwner, View bindingComponent, RecyclerView recyclerView, ElmerioTextView elmerioTextView) {
        super(lifecycleOwner, bindingComponent, recyclerView, elmerioTextView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        String title = null;
        long wordsFlags = flags & 3;
        if (wordsFlags != 0) {
            // With no words, no pages or no orders map, title stays null and null is still passed
            // to setText.
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.ElmerioHashMap orders = pages != null ? pages.getOrders() : null;
            if (orders != null) {
                title = orders.get("order_options");
            }
        }
        if (wordsFlags != 0) {
            TextBindingAdapters.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public OrderOptionsBinding(View root) {
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private OrderOptionsBinding(View root, Object[] bindings) {
        // The id-mapped slot 2 is the recycler view and slot 1 the title, so the arguments are
        // given in reverse slot order.
        this((Object) null, root, (RecyclerView) bindings[2], (ElmerioTextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
