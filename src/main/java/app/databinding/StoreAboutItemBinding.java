package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.R;

import com.elmerio.views.widgets.ElmerioTextView;

// The binding of store_about_item as the data-binding compiler writes it (not in the first commit). A store-about row (StoreAboutViewHolder): its icon glyph and name.
public final class StoreAboutItemBinding extends BindingBase {

    public final ElmerioTextView aboutLogoIv;
    public final ElmerioTextView aboutTitleTv;
    private long mDirtyFlags = -1L;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.aboutLogoIv, 1);
        sViewsWithIds.put(R.id.aboutTitleTv, 2);
    }

    public StoreAboutItemBinding(View root) {
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private StoreAboutItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.aboutLogoIv = (ElmerioTextView) bindings[1];
        this.aboutTitleTv = (ElmerioTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static StoreAboutItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.store_about_item, parent, attachToParent);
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
