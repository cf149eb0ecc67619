/*
 * Concrete binding for an image, a container and a web view, with no expressions. Construction
 * maps five slots, passes three of them to the base, tags the root and calls invalidateAll;
 * executeBindings then just clears the bit that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.ElmerioWebView;

public final class ImageWebBinding extends WebPageBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ImageWebBinding(Object component, View root_, ImageView imageView, ConstraintLayout untitledLayout, ElmerioWebView card) {
        super(component, root_, imageView, untitledLayout, card);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363933, 1);
        viewIds.put(2131363564, 2);
        viewIds.put(2131362177, 3);
        // Slot 4 is keyed by id but not passed to the constructor, so it stays only in the mapped
        // array.
        viewIds.put(2131362604, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; nothing here reads the bit itself.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ImageWebBinding(View root) {
        this(root, mapBindings(root, 5, null, viewIds));
    }

    private ImageWebBinding(View root, Object[] bindings) {
        // Slots 1 to 3 fill imageView, layout and webView in the base, in that order.
        this((Object) null, root, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (ElmerioWebView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
