/*
 * Binds a label and a text-with-icon view, passing the latter to setRoundedBackground with a
 * colour resource. invalidateAll sets bit 0x1, and executeBindings snapshots and clears it. When
 * the bit is set, it makes that call with 4.0f in the place where every other setRoundedBackground
 * call here passes 8.0f.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class TextWithIconBinding3 extends TextWithIconBaseBinding {

    // view ids without binding expressions, keyed to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The label in slot 2 is located by this id; slot 1, the text-with-icon view, is not in
        // the map.
        sViewsWithIds.put(2131363643, 2);
    }
    public long mDirtyFlags;

    public TextWithIconBinding3(View root, ElmerioTextView label, ElmerioTextWithIconView textWithIcon,
            Object bindingComponent) {
        super(root, label, textWithIcon, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so an invalidation that arrives mid-pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setRoundedBackground(this.textWithIcon, ViewDataBinding.getColorFromResource(this.textWithIcon, 2131099879), 0.0f, 0, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public TextWithIconBinding3(View root) {
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private TextWithIconBinding3(View root, Object[] bindings) {
        // The order is swapped: slot 2 is the label and slot 1 the text-with-icon view, with
        // bindingComponent last.
        this(root, (ElmerioTextView) bindings[2], (ElmerioTextWithIconView) bindings[1], (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
