/*
 * Binds a list screen built from an animation view, a RecyclerView, a refresh layout and a
 * constraint layout; its only bound work is the animation set-up. invalidateAll sets the single
 * dirty bit and requests a rebind. executeBindings takes and clears that bit under the lock and,
 * if it was set, calls BindingAdapters.setupAnimation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import adapters.BindingAdapters;

public final class LottieRefreshListBinding extends LottieListBinding {

    /**
     * Maps the list and lottieRefresh ids to slots 2 and 3 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is the only bit, so the animation set-up runs only after an invalidateAll, not on
        // every pass.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.setupAnimation(this.animationView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public LottieRefreshListBinding(Object obj, View view, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, ConstraintLayout constraintLayout) {
        super(obj, view, lottieAnimationView, recyclerView, elmerioSwipeToRefreshLayout, constraintLayout);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.list, 2);
        sparseIntArray.put(R.id.lottieRefresh, 3);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public LottieRefreshListBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 0 is not passed on, and slots 1 to 4 are cast to the types the parent constructor
     * expects. invalidateAll comes last so that the first pass runs the set-up.
     */
    private LottieRefreshListBinding(View root, Object[] bindings) {
        this((Object) null, root, (LottieAnimationView) bindings[1], (RecyclerView) bindings[2], (ElmerioSwipeToRefreshLayout) bindings[3], (ConstraintLayout) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
