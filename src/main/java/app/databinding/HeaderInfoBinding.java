/*
 * Binds a header info card whose layout has no binding expressions. The constructor looks up the
 * container and the two text views, clears the root's tag and registers the binding, and each pass
 * only clears the dirty flag.
 */
package app.databinding;

import com.elmerio.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

import androidx.databinding.ViewDataBinding;

public final class HeaderInfoBinding extends BaseInfoCardBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.firstLayout, 1);
        viewIdMap.put(R.id.titleText, 2);
        viewIdMap.put(R.id.subtitleText, 3);
    }

    /**
     * Starts at -1 so that hasPendingBindings reports true from field initialization until the
     * first pass; the constructor then sets it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        // Clearing the flag is all a pass does, since no values are bound here.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public HeaderInfoBinding(View root) {
        // Size 4 gives slots 0 to 3: slot 0 is the root, and slots 1 to 3 match the firstLayout,
        // titleText and subtitleText entries.
        this(root, mapBindings(root, 4, null, viewIdMap));
    }
    private HeaderInfoBinding(View root, Object[] bindings){
        super(null, root, (LinearLayout) bindings[1],(ElmerioAutoTextSizeView) bindings[2],(ElmerioAutoTextSizeView) bindings[3]);
        final ConstraintLayout c = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root ConstraintLayout, before setRootTag
        // stores this binding on the root.
        c.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
