/*
 * Concrete ShapeImageBinding that maps its views by id and keeps a dirty-flag word, but its
 * executeBindings only clears that word and sets nothing on the views. invalidateAll marks the
 * binding dirty and calls requestRebind, so hasPendingBindings reports true until the next
 * executeBindings resets the word to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ButtonImageBinding extends ShapeImageBinding {

    /**
     * Maps each listed view id to the slot that mapBindings fills in the returned array; these
     * four ids land in slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362747, 1);
        sViewsWithIds.put(2131363722, 2);
        sViewsWithIds.put(2131363721, 3);
        sViewsWithIds.put(2131362217, 4);
    }

    public long mDirtyFlags;

    public ButtonImageBinding(Object bindingComponent, View root, ElmerioButtonView button,
            ShapeableImageView shapeImage, LinearLayout container, ElmerioTextView textOne, ElmerioTextView textTwo) {
        super(bindingComponent, root, button, shapeImage, container, textOne, textTwo);
    }

    @Override
    public final void executeBindings() {
        // The clear is done under the same monitor that invalidateAll and hasPendingBindings use
        // for this word.
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set here, and hasPendingBindings treats any nonzero value as
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ButtonImageBinding(View root) {
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    /**
     * bindings[0] is not passed on; slots 1 to 5 go to the superclass in button, image, container,
     * text, text order. setRootTag and invalidateAll run after every field is assigned.
     */
    private ButtonImageBinding(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioButtonView) bindings[1], (ShapeableImageView) bindings[2], (LinearLayout) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
}
