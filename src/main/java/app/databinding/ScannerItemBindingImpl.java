/*
 * Binds a camera-preview screen onto CameraPreviewBinding2. The root-only constructor pulls views
 * from a ten-slot array, keeps one extra view as mboundView1, clears tags and marks itself dirty.
 * When bit 1 is set, executeBindings gives mboundView1 and titleText rounded backgrounds in two
 * different colours. invalidateAll and hasPendingBindings manage that single bit under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ScannerItemBindingImpl extends CameraPreviewBinding2 {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 starting value is replaced by 1 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 1, which has no id entry. It is not passed to the base constructor and
     * exists only in this class.
     */
    public final View mboundView1;
    
    static {
        sViewsWithIds.put(2131362320, 3);
        sViewsWithIds.put(2131362179, 4);
        sViewsWithIds.put(2131362203, 5);
        sViewsWithIds.put(2131363849, 6);
        sViewsWithIds.put(2131363509, 7);
        sViewsWithIds.put(2131362879, 8);
        sViewsWithIds.put(2131363375, 9);
    }
    
    public ScannerItemBindingImpl(View root) {
        this(root, mapBindings(root, 10, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the base constructor
    private ScannerItemBindingImpl(View root, Object[] bindings) {
        super(null, root,
            (ElmerioIcons) bindings[4],
            (ElmerioIcons) bindings[5],
            (PreviewView) bindings[9],
            (ElmerioSwipeToRefreshLayout) bindings[7],
            (ElmerioTextView) bindings[2],
            (ElmerioTextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // As a final field it must be assigned in this constructor. It is set before
        // invalidateAll, so a rebind requested from the constructor finds it already set.
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int backgroundColor;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0) {
            // Each view gets its own colour resource, looked up through that view; the remaining
            // numbers are the same in both calls.
            backgroundColor = getColorFromResource(mboundView1, 2131100942);
            adapters.BindingAdapters.setRoundedBackground(mboundView1, backgroundColor,
                0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            backgroundColor = getColorFromResource(titleText, 2131100929);
            adapters.BindingAdapters.setRoundedBackground(titleText, backgroundColor,
                0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
