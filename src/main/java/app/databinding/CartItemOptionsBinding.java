/*
 * Binds the cart item options layout. The constructors collect the views through mapBindings and
 * the sViewsWithIds table, hand them to CartTotalOptionsBinding, and call invalidateAll so the
 * first pass has work to do. executeBindings then reads the inherited languageWords, looks up the
 * "item_options" entry of its cart words and puts it into titleText. A single long, mDirtyFlags,
 * guarded by the object's lock, carries pending work between invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalViewHorizontal;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import text.TextBindingAdapters;

public final class CartItemOptionsBinding extends CartTotalOptionsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CartItemOptionsBinding(Object _bindingComponent, View _root, CartTotalViewHorizontal cartTotal, ElmerioIcons icons, OptionsView optionsView, ConstraintLayout container, ElmerioTextView titleText) {
        super(_bindingComponent, _root, cartTotal, icons, optionsView, container, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 sets bit 1, which falls inside the 0x3 mask that executeBindings tests:
            // 2 & 3 = 2, so the title is rewritten on the next pass.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        LanguageWords words = null;
        LanguageWords.PagesWords pagesWords;
        LanguageWords.ElmerioHashMap cartWords;
        String cartItemOption = null;

        // Reading and zeroing the flags under one lock keeps an invalidateAll that lands after the
        // snapshot for the following pass instead of wiping it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Assigning languageWords sets no flag, so a new value reaches the title only after
        // invalidateAll is called.
        words = this.languageWords;

        // A null at any step along words, pages or cart leaves cartItemOption null, and that null
        // is still passed to setText below.
        if ((dirtyFlags & 0x3L) != 0) {
            pagesWords = null;
            if (words != null) {
                pagesWords = words.getPages();
            }

            cartWords = null;
            if (pagesWords != null) {
                cartWords = pagesWords.getCart();
            }

            if (cartWords != null) {
                cartItemOption = cartWords.get("item_options");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.titleText, cartItemOption);
        }
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131363575, 2);
        _sViewsWithIds.put(2131363573, 3);
        _sViewsWithIds.put(2131362723, 4);
        _sViewsWithIds.put(2131363030, 5);
        _sViewsWithIds.put(2131363902, 6);
        _sViewsWithIds.put(2131362257, 7);
        sViewsWithIds = _sViewsWithIds;
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public CartItemOptionsBinding(View root) {
        // The count 8 is one more than slot 7, the highest value in sViewsWithIds.
        this(root, mapBindings(root, 8, null, sViewsWithIds));
    }

    private CartItemOptionsBinding(View root, Object[] bindings) {
        // Slots 2 to 5 go in order to cartTotal, icons, optionsView and container, and slot 1 goes
        // to titleText; no binding component is passed.
        this((Object) null, root, (CartTotalViewHorizontal) bindings[2], (ElmerioIcons) bindings[3], (OptionsView) bindings[4], (ConstraintLayout) bindings[5], (ElmerioTextView) bindings[1]);
        setRootTag(root);
        // Marks everything dirty, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }
}
