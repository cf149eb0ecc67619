package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** A category row (store.categories.CategoryViewHolder): its name, the open/closed chevron, its sub-categories. */
public final class ImageListBindingImpl extends ImageListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public ImageListBindingImpl(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private ImageListBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2], (ElmerioTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
