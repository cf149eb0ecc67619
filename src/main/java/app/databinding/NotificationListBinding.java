/*
 * Binds a notification list layout whose LinearLayout in slot 1 holds eleven included
 * cell_notification_shimmer layouts, each with its own StatusBinding. mapBindings builds eighteen
 * slots, creating the child bindings for slots 3 to 13 from sIncludes and finding slots 14 to 17
 * by id. The constructors store the views, register each child with setContainedBinding and call
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * own flags first and then visit every child in slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class NotificationListBinding extends ListStateBinding {

    public static final IncludedLayouts sIncludes;
    static {
        // There are eighteen slots in total. setIncludes says that the view in slot 1 contains the
        // included layouts, that they go into slots 3 to 13, and that each uses the
        // cell_notification_shimmer layout, so mapBindings creates a StatusBinding for each.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"cell_notification_shimmer", "cell_notification_shimmer", "cell_notification_shimmer", "cell_notification_shimmer", "cell_notification_shimmer", "cell_notification_shimmer", "cell_notification_shimmer", "cell_notification_shimmer", "cell_notification_shimmer", "cell_notification_shimmer", "cell_notification_shimmer"},
            new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[]{com.elmerio.R.layout.cell_notification_shimmer, com.elmerio.R.layout.cell_notification_shimmer, com.elmerio.R.layout.cell_notification_shimmer, com.elmerio.R.layout.cell_notification_shimmer, com.elmerio.R.layout.cell_notification_shimmer, com.elmerio.R.layout.cell_notification_shimmer, com.elmerio.R.layout.cell_notification_shimmer, com.elmerio.R.layout.cell_notification_shimmer, com.elmerio.R.layout.cell_notification_shimmer, com.elmerio.R.layout.cell_notification_shimmer, com.elmerio.R.layout.cell_notification_shimmer});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 14 to 17 are filled by matching view ids against this table; the constructor casts
        // them to the swipe-to-refresh layout, RecyclerView, ShimmerFrameLayout and empty-state
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elmerio.R.id.refresh_layout, 14);
        sViewsWithIds.put(com.elmerio.R.id.recycler, 15);
        sViewsWithIds.put(com.elmerio.R.id.shimmer_layout, 16);
        sViewsWithIds.put(com.elmerio.R.id.empty_view, 17);
    }

    /**
     * These are the child bindings of the included cells, and their numbering does not follow the
     * slots. shimmerCell1 is slot 3, shimmerCell4 to shimmerCell11 are slots 4 to 11, and
     * shimmerCell2 and shimmerCell3 are slots 12 and 13.
     */
    public final StatusBinding shimmerCell1;
    public final StatusBinding shimmerCell2;
    public final StatusBinding shimmerCell3;
    public final StatusBinding shimmerCell4;
    public final StatusBinding shimmerCell5;
    public final StatusBinding shimmerCell6;
    public final StatusBinding shimmerCell7;
    public final StatusBinding shimmerCell8;
    public final StatusBinding shimmerCell9;
    public final StatusBinding shimmerCell10;
    public final StatusBinding shimmerCell11;

    public long mDirtyFlags;

    public NotificationListBinding(View root) {
        this(root, mapBindings(root, 18, sIncludes, sViewsWithIds));
    }

    private NotificationListBinding(View root, Object[] bindings) {
        // Slot 2 is the animation view, slot 0 the outer ConstraintLayout and slot 1 the
        // LinearLayout holding the includes. The child bindings come from slots 3 to 13 in the
        // order given at the cell fields.
        this(root, (com.airbnb.lottie.LottieAnimationView) bindings[2], (StatusBinding) bindings[3], (StatusBinding) bindings[12], (StatusBinding) bindings[13], (StatusBinding) bindings[4], (StatusBinding) bindings[5], (StatusBinding) bindings[6], (StatusBinding) bindings[7], (StatusBinding) bindings[8], (StatusBinding) bindings[9], (StatusBinding) bindings[10], (StatusBinding) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.elmerio.views.NewEmptyStateView) bindings[17], (android.widget.LinearLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[15], (com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout) bindings[14], (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]);
    }

    private NotificationListBinding(View root, LottieAnimationView animationView3, StatusBinding shimmerCell13, StatusBinding shimmerCell214, StatusBinding shimmerCell310, StatusBinding shimmerCell48, StatusBinding shimmerCell59, StatusBinding shimmerCell610, StatusBinding shimmerCell711, StatusBinding shimmerCell812, StatusBinding shimmerCell913, StatusBinding shimmerCell1014, StatusBinding shimmerCell1115, ConstraintLayout mboundView0, NewEmptyStateView emptyView16, LinearLayout mboundView1, RecyclerView recyclerView17, ElmerioSwipeToRefreshLayout refreshLayout18, ShimmerFrameLayout shimmerLayout319) {
        super(null, root, animationView3, emptyView16, recyclerView17, shimmerLayout319, refreshLayout18);
        // Every bit is set until invalidateAll at the end of the constructor replaces them with
        // 0x2.
        mDirtyFlags = -1;

        this.animationView.setTag(null);
        mboundView0.setTag(null);
        mboundView1.setTag(null);
        // setContainedBinding registers each child with this binding, so a rebind the child
        // requests is handled through this parent instead of being scheduled on its own.
        StatusBinding containedBinding;
        this.shimmerCell1 = shimmerCell13;
        // A null child is skipped here, but invalidateAll below calls every cell without a check,
        // so construction needs all eleven cells to be present.
        if (shimmerCell1 != null) {
            setContainedBinding(shimmerCell1);
        }
        containedBinding = this.shimmerCell2 = shimmerCell214;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.shimmerCell3 = shimmerCell310;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.shimmerCell4 = shimmerCell48;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.shimmerCell5 = shimmerCell59;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.shimmerCell6 = shimmerCell610;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.shimmerCell7 = shimmerCell711;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.shimmerCell8 = shimmerCell812;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.shimmerCell9 = shimmerCell913;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.shimmerCell10 = shimmerCell1014;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        containedBinding = this.shimmerCell11 = shimmerCell1115;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses; it marks a full invalidation, which
                // restarts the animation in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated in slot order 3 to 13. Each child's rebind request goes up to
        // this binding, so one rebind covers the parent and all cells.
        shimmerCell1.invalidateAll();
        shimmerCell4.invalidateAll();
        shimmerCell5.invalidateAll();
        shimmerCell6.invalidateAll();
        shimmerCell7.invalidateAll();
        shimmerCell8.invalidateAll();
        shimmerCell9.invalidateAll();
        shimmerCell10.invalidateAll();
        shimmerCell11.invalidateAll();
        shimmerCell2.invalidateAll();
        shimmerCell3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first child with pending bindings. The result is false only when
        // this binding's flags are 0 and no cell reports pending work.
        if (shimmerCell1.hasPendingBindings()) {
            return true;
        }
        if (shimmerCell4.hasPendingBindings()) {
            return true;
        }
        if (shimmerCell5.hasPendingBindings()) {
            return true;
        }
        if (shimmerCell6.hasPendingBindings()) {
            return true;
        }
        if (shimmerCell7.hasPendingBindings()) {
            return true;
        }
        if (shimmerCell8.hasPendingBindings()) {
            return true;
        }
        if (shimmerCell9.hasPendingBindings()) {
            return true;
        }
        if (shimmerCell10.hasPendingBindings()) {
            return true;
        }
        if (shimmerCell11.hasPendingBindings()) {
            return true;
        }
        if (shimmerCell2.hasPendingBindings()) {
            return true;
        }
        if (shimmerCell3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean initialBind = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // initialBind is true only for a pass that follows invalidateAll, so setupAnimation runs
        // on the first bind and after each later full invalidation, not on every rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            initialBind = true;
        }
        if (initialBind) {
                    BindingAdapters.setupAnimation(this.animationView);
        }
        // Each child is asked to execute its pending bindings in the same slot order as in
        // invalidateAll, whatever this binding's own flags were.
        executeBindingsOn(shimmerCell1);
        executeBindingsOn(shimmerCell4);
        executeBindingsOn(shimmerCell5);
        executeBindingsOn(shimmerCell6);
        executeBindingsOn(shimmerCell7);
        executeBindingsOn(shimmerCell8);
        executeBindingsOn(shimmerCell9);
        executeBindingsOn(shimmerCell10);
        executeBindingsOn(shimmerCell11);
        executeBindingsOn(shimmerCell2);
        executeBindingsOn(shimmerCell3);
    }
}
