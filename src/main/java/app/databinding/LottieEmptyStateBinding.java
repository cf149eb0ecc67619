/*
 * Binds an empty-state layout holding a Lottie animation, a RecyclerView, a swipe-to-refresh
 * layout and an empty-state view, and calls startAnimation on any bind that has bit 0x2 set. It is
 * built either from an inflater through DataBindingUtil or from an existing root View. For a root
 * View, mapBindings supplies six slots and slots 1 to 5 go to the base in order. Each
 * invalidateAll sets 0x2 again, so every invalidation that gets executed restarts the animation
 * call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elmerio.R;

import adapters.BindingAdapters;

public final class LottieEmptyStateBinding extends EmptyStateListBaseBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Keys for slots 2 to 4, handed to mapBindings.
        viewIndexMap.put(2131363509, 2);
        viewIndexMap.put(2131363319, 3);
        viewIndexMap.put(2131363944, 4);
    }

    public LottieEmptyStateBinding(Object bindingComponent, View root,
                                   com.airbnb.lottie.LottieAnimationView lottieAnimationView,
                                   androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
                                   androidx.recyclerview.widget.RecyclerView recyclerView,
                                   com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout,
                                   com.elmerio.views.NewEmptyStateView newEmptyStateView) {
        super(bindingComponent, root, lottieAnimationView, constraintLayout, recyclerView, elmerioSwipeToRefreshLayout,newEmptyStateView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the bit executeBindings tests. 0x1 alone would be cleared without
            // starting the animation.
            dirtyFlags = 0x2L;
        }
        executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2, so startAnimation runs. A later
        // executeBindings with no new invalidation sees 0 and does not call it again.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.startAnimation(lottieView);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public LottieEmptyStateBinding(View root) {
        // Six slots are needed because slot 5 is read below, even though viewIndexMap goes only to
        // 4.
        this(root, mapBindings(root, 6, null, viewIndexMap));
    }

    private LottieEmptyStateBinding(View root, Object[] bindings) {
        // Slots 1 to 5 map in order to animation, layout, recycler, swipe layout and empty-state
        // view. A mismatched type throws ClassCastException.
        this((Object) null, root, (com.airbnb.lottie.LottieAnimationView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout) bindings[4], (com.elmerio.views.NewEmptyStateView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    // the data-binding compiler's inflate, dropped by R8
    public static LottieEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates this layout through DataBindingUtil. When attachToParent is true, the new view
        // is also added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.lottie_empty_state, parent, attachToParent);
    }
}
