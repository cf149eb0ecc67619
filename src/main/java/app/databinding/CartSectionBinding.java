/*
 * Binds a cart section with a header layout, a list and a title-with-icon view, taken from a
 * four-slot array that mapBindings builds from the root. Its only binding work is cosmetic. Once
 * invalidateAll sets bit 0x2 and the rebind runs, executeBindings gives the header a rounded
 * background from a color resource. The flag is read, cleared and tested under synchronized(this),
 * so hasPendingBindings reports true from invalidateAll until executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class CartSectionBinding extends CacheRecordTypeA {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363850, 2);
        sViewsWithIds.put(2131363318, 3);
    }

    public CartSectionBinding(Object bindingComponent, View root, LinearLayoutCompat headerLayout,
            RecyclerView recyclerView, ElmerioTextWithIconView titleView) {
        super(bindingComponent, root, headerLayout, recyclerView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll writes 0x2, so 0x2 & 0x2 is nonzero and every full invalidate repeats the
        // header styling; with flags 0 nothing is drawn.
        if ((dirtyFlags & 0x2L) != 0) {
            adapters.BindingAdapters.setRoundedBackground(this.headerLayout, androidx.databinding.ViewDataBinding.getColorFromResource(this.headerLayout, 2131100947), 0f, 0, 16f, 0f, 0f, 0f, 0f);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public CartSectionBinding(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private CartSectionBinding(View root, Object[] bindings) {
        // Slots 2 and 3 come from sViewsWithIds, while slot 1 for the header has no id entry here.
        this((Object) null, root, (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[2], (ElmerioTextWithIconView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
