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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
