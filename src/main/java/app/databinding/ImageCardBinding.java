/*
 * Concrete binding for a card with an image, a row container and a text view, with no expressions
 * to apply. Construction maps five slots into the base's final fields, tags the root and calls
 * invalidateAll; that sets bit 1 and requests a rebind, and executeBindings merely clears it, so
 * hasPendingBindings is true only between the two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ImageCardBinding extends ProductCardBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ImageCardBinding(Object component, View root_, MaterialCardView container, AppCompatImageView productImage, ConstraintLayout cartRow, ElmerioTextView quantityText) {
        super(component, root_, container, productImage, cartRow, quantityText);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 3 are found by id; slot 4, the quantity text, is not keyed here.
        sparseIntArray.put(2131362252, 1);
        viewIds.put(2131362718, 2);
        viewIds.put(2131363636, 3);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock is the whole pass; with nothing bound, a set bit means only that
        // a rebind was requested.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ImageCardBinding(View root) {
        this(root, mapBindings(root, 5, null, viewIds));
    }

    private ImageCardBinding(View root, Object[] bindings) {
        // Slot order matches the base constructor: card, image, row container, text.
        this((Object) null, root, (MaterialCardView) bindings[1], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[3], (ElmerioTextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
