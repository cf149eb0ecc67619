package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

import h2.e_2;

public final class HeaderInfoBinding extends BaseInfoCardBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.firstLayout, 1);
        viewIdMap.put(R.id.titleText, 2);
        viewIdMap.put(R.id.subtitleText, 3);
    }

    public long mDirtyFlags = -1L;
    @Override
    public final void I() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        R();
    }
    public HeaderInfoBinding(View root) {
        this(root, e_2.Q(root, 4, null, viewIdMap));
    }
    private HeaderInfoBinding(View root, Object[] bindings){
        super(null, root, (LinearLayout) bindings[1],(ElmerioAutoTextSizeView) bindings[2],(ElmerioAutoTextSizeView) bindings[3]);
        final ConstraintLayout c = (ConstraintLayout) bindings[0];
        c.setTag(null);
        T(root);
        O();
    }

}
