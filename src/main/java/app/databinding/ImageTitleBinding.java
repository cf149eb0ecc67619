/*
 * Binding for an image-and-title layout that applies no data: executeBindings only clears the
 * flags, and invalidateAll just marks a pass as pending. It is created either by inflating its
 * layout through DataBindingUtil or from an existing root view, which is mapped into five slots
 * whose slots 1 to 3 go to AvatarTextBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ImageTitleBinding extends AvatarTextBinding {
    // view id -> binding slot
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362720, 1);
        sparseIntArray.put(2131363626, 2);
        sparseIntArray.put(2131363625, 3);
        sparseIntArray.put(2131362708, 4);
    }

    public ImageTitleBinding(Object obj, View view, ShapeableImageView shapeableImageView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2) {
        super(obj, view, shapeableImageView, elmerioTextView, elmerioTextView2);
    }

    /**
     * The result is cast to ImageTitleBinding, so the binding DataBindingUtil produces for this
     * layout must be of this class or the call throws ClassCastException; with attachToParent true
     * the inflated root is added to parent.
     */
    public static ImageTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.image_title, parent, attachToParent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ImageTitleBinding(View root) {
        this(root, mapBindings(root, 5, null, viewIndexes));
    }

    private ImageTitleBinding(View root, Object[] bindings) {
        this((Object) null, root, (ShapeableImageView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
