package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.R;

import com.elmerio.views.widgets.ElmerioTextView;

// The binding of about_us_item as the data-binding compiler writes it (not in the first commit). An about-us line (AboutUsViewHolder).
public final class AboutUsItemBinding extends BindingBase {

    public final ElmerioTextView tvAboutUs;
    private long mDirtyFlags = -1L;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvAboutUs, 1);
    }

    public AboutUsItemBinding(View root) {
        this(root, mapBindings(root, 2, null, sViewsWithIds));
    }

    private AboutUsItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.tvAboutUs = (ElmerioTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static AboutUsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.about_us_item, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
