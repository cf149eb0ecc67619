package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class IconTextBinding3 extends FooterItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363365, 1);
        sViewsWithIds.put(2131363720, 2);
    }

    public long mFlags;

    public IconTextBinding3(Object bindingComponent, View root, ElmerioIcons icons, ElmerioTextView text) {
        super(bindingComponent, root, icons, text);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.mFlags = 0;
            return;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (mFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void O() {
        synchronized (this) {
            mFlags = 0x1L;
        }
        R();
    }

}
