package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.TagView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;
import databinding.ViewDataBinding;

public final class ProductItemBinding3 extends ProductItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363762, 7);
        sViewsWithIds.put(2131362335, 8);
        sViewsWithIds.put(2131363601, 9);
        sViewsWithIds.put(2131363754, 10);
        sViewsWithIds.put(2131363831, 11);
        sViewsWithIds.put(2131363867, 12);
        sViewsWithIds.put(2131362096, 13);
        sViewsWithIds.put(2131363350, 14);
        sViewsWithIds.put(2131362421, 15);
        sViewsWithIds.put(2131363763, 16);
        sViewsWithIds.put(2131363761, 17);
        sViewsWithIds.put(2131362842, 18);
        sViewsWithIds.put(2131363168, 19);
        sViewsWithIds.put(2131363171, 20);
        sViewsWithIds.put(2131363852, 21);
        sViewsWithIds.put(2131363120, 22);
        sViewsWithIds.put(2131362574, 23);
        sViewsWithIds.put(2131363871, 24);
        sViewsWithIds.put(2131363858, 25);
    }

    public long mDirtyFlags = -1L;

    public ProductItemBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(view, 26, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long __dataBindingFlags;
        synchronized (this) {
            __dataBindingFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((__dataBindingFlags & ((long) 1)) != 0) {
            BindingAdapters.applyStyle(mboundView6, 0, 1.5F, getColorFromResource(mboundView6, 2131100917), 120.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.applyStyle(mboundView1, getColorFromResource(mboundView1, 2131100947), 1.5F, getColorFromResource(mboundView1, 2131099877), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.applyCorners(mboundView2, 8.0F, 0.0F, 0.0F);
            BindingAdapters.applyStyle(mboundView3, getColorFromResource(mboundView3, 2131099880), 1.5F, getColorFromResource(mboundView3, 2131099877), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.applyStyle(mboundView9, getColorFromResource(mboundView9, 2131099880), 0.0F, 0, 120.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.applyStyle(mboundView10, getColorFromResource(mboundView10, 2131099877), 0.0F, 0, 120.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.applyStyle(mboundView12, 0, 1.5F, getColorFromResource(mboundView12, 2131099794), 120.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ProductItemBinding3(View root, Object[] bindings) {
        super(null, root, (ElmerioIcons) bindings[6], (ConstraintLayout) bindings[1], (LinearLayout) bindings[15], (ShapeableImageView) bindings[2], (View) bindings[18], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[19], (QuantityItemView) bindings[20], (RecyclerView) bindings[14], (TagView) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextWithIconView) bindings[5], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[17], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[16], (ElmerioTextWithIconView) bindings[11], (ElmerioTextView) bindings[21], (ElmerioAutoTextSizeView) bindings[25], (ElmerioTextView) bindings[12], (ElmerioAutoTextSizeView) bindings[24]);
        mboundView6.setTag(null);
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        mboundView3.setTag(null);
        mboundView9.setTag(null);
        mboundView10.setTag(null);
        mboundView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
