package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.R;

import com.elmerio.views.widgets.ElmerioTextView;

// The binding of tag_cell as the data-binding compiler writes it (not in the first commit). A tag's cell (TagCellViewHolder): its name.
public final class TagCellBinding extends BindingBase {

    public final ElmerioTextView tagName;
    private long mDirtyFlags = -1L;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tagName, 1);
    }

    public TagCellBinding(View root) {
        this(root, mapBindings(root, 2, null, sViewsWithIds));
    }

    private TagCellBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.tagName = (ElmerioTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static TagCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tag_cell, parent, attachToParent);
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
