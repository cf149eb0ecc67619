/*
 * Binds a layout of a ConstraintLayout holding one RecyclerView, with no bound variables.
 * mapBindings returns two slots, and slot 1 goes to the base as the RecyclerView. The constructor
 * then clears slot 0's tag, tags the root and triggers a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;

public final class RecyclerBinding2 extends RecyclerBaseBinding2 {

    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131363332, 1);
    }

    public RecyclerBinding2(android.view.View view) {
        // Two slots: 0 for the ConstraintLayout and 1 for the RecyclerView, the only key in
        // viewIndexMap.
        this(view, mapBindings(view, 2, null, viewIndexMap));
    }

    private RecyclerBinding2(android.view.View view, Object[] objs) {
        super(null, view, ((androidx.recyclerview.widget.RecyclerView) objs[1]));
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        setRootTag(view);
        dirtyFlags = 0xffffffffffffffffL;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; no particular bit is tested later.
            dirtyFlags = 0x1L;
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
        // Clears the flags under the lock, so hasPendingBindings returns false afterwards. No view
        // is touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
