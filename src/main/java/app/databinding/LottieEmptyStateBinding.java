package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.BindingAdapters;

public final class LottieEmptyStateBinding extends EmptyStateListBaseBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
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
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.startAnimation(lottieView);
        }
    }
}
