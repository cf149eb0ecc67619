/*
 * Binds the host store screen layout without computing any view values. The constructor maps
 * sixteen view slots, hands them to the parent's fields, and binds an included card layout from
 * slot 1. executeBindings only clears the dirty flags. invalidateAll sets a flag and requests a
 * rebind, and hasPendingBindings reports whether that flag is still set. inflate builds the whole
 * binding from the host_store_fragment layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.elmerio.R;
import com.google.android.material.appbar.AppBarLayout;
import com.like.LikeButton;
import com.elmerio.features.hostStoreFragment.views.AppAdsView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class HostStoreFragmentBinding extends AbstractHostStoreBinding {
    /**
     * Maps keys to slots 2 to 15, and the dataHolder id to slot 1, whose view is later passed to
     * CardItemBinding2.bind.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131363897, 2);
        VIEW_IDS.put(2131362302, 3);
        VIEW_IDS.put(2131363323, 4);
        VIEW_IDS.put(2131363068, 5);
        VIEW_IDS.put(2131362194, 6);
        VIEW_IDS.put(2131363628, 7);
        VIEW_IDS.put(2131363302, 8);
        VIEW_IDS.put(2131362052, 9);
        VIEW_IDS.put(2131363573, 10);
        VIEW_IDS.put(2131362656, 11);
        VIEW_IDS.put(2131362715, 12);
        VIEW_IDS.put(2131363849, 13);
        VIEW_IDS.put(2131362195, 14);
        VIEW_IDS.put(2131362232, 15);
        VIEW_IDS.put(R.id.dataHolder, 1);
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; no view values are written, so the views keep whatever the layout
        // or other code set.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public HostStoreFragmentBinding(Object _bindingComponent, View root, AppAdsView appAdsView, AppBarLayout appBarLayout, LikeButton likeButton, LikeButton likeButton2, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, PagerIndicator pagerIndicator, RecyclerView recyclerView, RecyclerView recyclerView2, Toolbar toolbar, ConstraintLayout constraintLayout2, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView, CardItemBinding2 includedBinding) {
        super(_bindingComponent, root, appAdsView, appBarLayout, likeButton, likeButton2, imageView, constraintLayout, imageView2, pagerIndicator, recyclerView, recyclerView2, toolbar, constraintLayout2, elmerioTextWithIconView, elmerioTextView, includedBinding);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public HostStoreFragmentBinding(View root) {
        // Sixteen slots, indexes 0 to 15; the private constructor reads 1 through 15.
        this(root, mapBindings(root, 16, null, VIEW_IDS));
    }

    private HostStoreFragmentBinding(View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter order. For example, slot 12
        // becomes productsList and slot 5 categoriesList, while slot 9 is the ads view and slot 7
        // the title. Slot 1 is wrapped by CardItemBinding2.bind instead of being cast.
        this((Object) null, root, (AppAdsView) bindings[9], (AppBarLayout) bindings[2], (LikeButton) bindings[3], (LikeButton) bindings[4], (ImageView) bindings[6], (ConstraintLayout) bindings[8], (ImageView) bindings[10], (PagerIndicator) bindings[11], (RecyclerView) bindings[12], (RecyclerView) bindings[5], (Toolbar) bindings[13], (ConstraintLayout) bindings[14], (ElmerioTextWithIconView) bindings[15], (ElmerioTextView) bindings[7], CardItemBinding2.bind((View) bindings[1]));
        setRootTag(root);
        invalidateAll();
    }

    public static HostStoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, LayoutInflater uses parent only for layout parameters and
        // leaves the view detached.
        return DataBindingUtil.inflate(inflater, R.layout.host_store_fragment, parent, attachToParent);
    }
}
