/*
 * Binds a layout holding an ads view, a swipe-to-refresh layout and a web view, but evaluates no
 * expressions. The dirty-flag word only records that a rebind was requested: invalidateAll sets it
 * to 1 and executeBindings clears it. The view constructor maps the layout into a four-slot array,
 * casts slots 1 to 3 into the base class fields, tags the root and queues the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.features.hostStoreFragment.views.AppAdsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public final class HostStoreAdsBinding extends HostStoreBaseBinding {

    /**
     * Keys are view ids that mapBindings looks for, and values are the slots those views fill in
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362052, 1);
        sViewsWithIds.put(2131363933, 2);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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

    public HostStoreAdsBinding(Object bindingComponent, View root, AppAdsView adsView, ElmerioSwipeToRefreshLayout refreshLayout, ElmerioWebView webView) {
        super(bindingComponent, root, adsView, refreshLayout, webView);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public HostStoreAdsBinding(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private HostStoreAdsBinding(View root, Object[] bindings) {
        this((Object) null, root, (AppAdsView) bindings[1], (ElmerioSwipeToRefreshLayout) bindings[2], (ElmerioWebView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
