/*
 * Binds a layout whose View constructor maps four slots by id and passes slot 1 as settingsList to
 * FormPanelBindingBase. No expressions are bound, so executeBindings only clears mDirtyFlags, and
 * invalidateAll sets bit 0x1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SettingsRowBinding extends FormPanelBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363694, 1);
        sViewsWithIds.put(2131363850, 2);
        sViewsWithIds.put(2131363620, 3);
    }

    /**
     * Passes all three arguments on unchanged; settingsList is the ConstraintLayout from slot 1.
     */
    public SettingsRowBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout settingsList) {
        super(bindingComponent, root, settingsList);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public SettingsRowBinding(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private SettingsRowBinding(View root, Object[] bindings) {
        this((Object) null, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
