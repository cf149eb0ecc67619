package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import binding.BaseViewBinding;
import utils.LayoutUtils;

public final class IconTextBinding2 extends BaseIconTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363706, 3);
    }

    public IconTextBinding2(View root, ConstraintLayout container, ElmerioIcons icons, ElmerioTextView label, Object dataBindingComponent) {
        super(root, container, icons, label, dataBindingComponent);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    BindingAdapters.setBackgroundShape((ElmerioTextView) this.label, 0, 1.5f, LayoutUtils.getThemeColor(), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                    BindingAdapters.setBackgroundShape(this.icons, LayoutUtils.getThemeColor(), 0.0f, 0, 180.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                    BindingAdapters.setBackgroundShape(this.container, BaseViewBinding.getColorFromResource(this.container, 2131100947), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
}
