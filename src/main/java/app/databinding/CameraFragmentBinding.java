/*
 * Binds a camera screen layout. The root view is scanned into an eight-slot array, and four of the
 * slots go to the parent binding as title, container, preview and refresh views, after which the
 * constructor marks everything dirty. A later rebind runs executeBindings, which reads and clears
 * the flag under the object lock. When bit 0x1 is set, it gives the view held in name a rounded
 * background using a color resource. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags, always guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

public final class CameraFragmentBinding extends CameraPreviewBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363118, 2);
        sViewsWithIds.put(2131362576, 3);
        sViewsWithIds.put(2131362578, 4);
        sViewsWithIds.put(2131362635, 5);
        sViewsWithIds.put(2131363367, 6);
        sViewsWithIds.put(2131362199, 7);
    }

    public CameraFragmentBinding(Object bindingComponent, View root, ElmerioTextView titleView,
            ConstraintLayout containerLayout, PreviewView previewView, ElmerioSwipeToRefreshLayout refreshLayout) {
        super(bindingComponent, root, titleView, containerLayout, previewView, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a bit that invalidateAll sets on
            // another thread after this point stays in mDirtyFlags for the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            adapters.BindingAdapters.setRoundedBackground(this.name, androidx.databinding.ViewDataBinding.getColorFromResource(this.name, 2131100947), 0f, 0, 0f, 16f, 16f, 0f, 0f);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public CameraFragmentBinding(View root) {
        // mapBindings returns eight slots, and ids in sViewsWithIds fill slots 2 to 7; slot 1,
        // read below for the container, has no id entry.
        this(root, mapBindings(root, 8, null, sViewsWithIds));
    }

    private CameraFragmentBinding(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioTextView) bindings[2], (ConstraintLayout) bindings[1], (PreviewView) bindings[3], (ElmerioSwipeToRefreshLayout) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
