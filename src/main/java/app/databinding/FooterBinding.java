/*
 * Binds a footer section whose only dynamic work is a rounded, resource-colored background on the
 * inherited container. The root-view constructor maps the layout into five slots, hands slots 1 to
 * 4 to SectionHeaderBinding2, clears view tags, tags the root and invalidates; executeBindings
 * then applies the background when value 2 is pending, which is the value invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;

public final class FooterBinding extends SectionHeaderBinding2 {
    // view id -> binding slot
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131363850, 2);
        sparseIntArray.put(2131362723, 3);
        sparseIntArray.put(2131363354, 4);
    }

    public FooterBinding(View view) {
        this(view, mapBindings(view, 5, null, viewIndexes));
    }

    private FooterBinding(View view, Object[] objArr) {
        // Slot order differs from parameter order: slot 3 becomes the icon, slot 1 the container,
        // slot 4 the items list and slot 2 the title; slot 0 is read as the root FrameLayout.
        super((Object) null, view, (ElmerioIcons) objArr[3], (LinearLayoutCompat) objArr[1], (RecyclerView) objArr[4], (ElmerioTextView) objArr[2]);
        // This -1 does not last: invalidateAll at the end of the constructor sets the flags to 2.
        this.dirtyFlags = -1;
        ((SectionHeaderBinding2) this).container.setTag((Object) null);
        ((FrameLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            LinearLayoutCompat linearLayoutCompat = ((SectionHeaderBinding2) this).container;
            BindingAdapters.setRoundedBackground(linearLayoutCompat, ViewDataBinding.getColorFromResource(linearLayoutCompat, 2131100947), 0.0f, 0, 32.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
