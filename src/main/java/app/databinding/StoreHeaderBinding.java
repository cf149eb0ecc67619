/*
 * Concrete binding for a store header. mapBindings fills seventeen slots, and twelve of them go to
 * the base StoreSearchBinding, including a ViewStubProxy that wraps the stub in slot 16.
 * executeBindings gives the subtitle a rounded background when its flag is set, then runs the
 * pending bindings of whatever the stub inflated, so the nested binding updates together with this
 * one. dirtyFlags holds one bit, set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.hostStoreFragment.views.CategoriesAndSearchView;
import com.elmerio.features.store.search.views.CustomSearchView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;

public final class StoreHeaderBinding extends StoreSearchBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These keys fill slots 2 to 16; slot 1, read as subtitleText, is not in this table.
        StoreHeaderBinding.sViewsWithIds.put(2131363575, 2);
        StoreHeaderBinding.sViewsWithIds.put(2131363573, 3);
        StoreHeaderBinding.sViewsWithIds.put(2131363700, 4);
        StoreHeaderBinding.sViewsWithIds.put(2131363574, 5);
        StoreHeaderBinding.sViewsWithIds.put(2131363849, 6);
        StoreHeaderBinding.sViewsWithIds.put(2131362742, 7);
        StoreHeaderBinding.sViewsWithIds.put(2131362221, 8);
        StoreHeaderBinding.sViewsWithIds.put(2131362201, 9);
        StoreHeaderBinding.sViewsWithIds.put(2131362232, 10);
        StoreHeaderBinding.sViewsWithIds.put(2131362187, 11);
        StoreHeaderBinding.sViewsWithIds.put(2131362259, 12);
        StoreHeaderBinding.sViewsWithIds.put(2131363911, 13);
        StoreHeaderBinding.sViewsWithIds.put(2131362168, 14);
        StoreHeaderBinding.sViewsWithIds.put(2131362051, 15);
        StoreHeaderBinding.sViewsWithIds.put(2131363925, 16);
    }

    public StoreHeaderBinding(View _root) {
        this(_root, mapBindings(_root, 17, null, StoreHeaderBinding.sViewsWithIds));
    }

    private StoreHeaderBinding(View _root, Object[] objArr) {
        super((Object) null, _root, (AppCompatImageView) objArr[14], (ElmerioIcons) objArr[9], (ElmerioIcons) objArr[8], (CategoriesAndSearchView) objArr[12], (AppCompatImageView) objArr[7], (Toolbar) objArr[3], (ConstraintLayout) objArr[2], (ElmerioTextWithIconView) objArr[4], (ElmerioTextView) objArr[1], (ElmerioTextView) objArr[6], (CustomSearchView) objArr[13], new ViewStubProxy((ViewStub) objArr[16]));
        FrameLayout frameLayout = (FrameLayout) objArr[15];
        ElmerioIcons extraIcon = (ElmerioIcons) objArr[11];
        ElmerioIcons extraIcon2 = (ElmerioIcons) objArr[10];
        Barrier barrier = (Barrier) objArr[5];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Slots 0 and 1 are the views whose tags are cleared here; subtitleText is also the only
        // view that executeBindings styles.
        this.subtitleText.setTag(null);
        ViewStubProxy stub = this.searchStub;
        // Registering this binding as the stub's container makes the proxy attach the binding it
        // creates on inflation to this one, which is what gives getBinding in executeBindings a
        // non-null result.
        stub.setContainingBinding(this);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // invalidateAll sets this bit, so the constructor's call makes the first pass apply the
        // background, and later passes without an invalidation skip it.
        if ((flags & 1L) != 0) {
            int subtitleColor = ViewDataBinding.getColorFromResource(this.subtitleText, 2131099877);
            BindingAdapters.setRoundedBackground(this.subtitleText, subtitleColor, 0, 0, 160f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        // Runs on every pass regardless of flags; before the stub is inflated, getBinding returns
        // null and nothing happens.
        ViewDataBinding inflated = (ViewDataBinding) this.searchStub.getBinding();
        if (inflated != null) {
            inflated.executePendingBindings();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
