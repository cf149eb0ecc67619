/*
 * Implements ImageCardBinding3 with one dirty bit. invalidateAll sets bit 1 and requests a rebind;
 * when that bit is set, executeBindings gives top_icon a rounded background using a colour read
 * from a resource. The root-only constructor builds the views from an eight-slot array, tags the
 * root and marks the binding dirty, so its first pass draws the background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ImageCardBindingImpl extends ImageCardBinding3 {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0; only invalidateAll sets it, and executeBindings clears it.
     */
    public long dirtyFlags;
    
    static {
        sViewsWithIds.put(2131362731, 2);
        sViewsWithIds.put(2131362738, 3);
        sViewsWithIds.put(2131363731, 4);
        sViewsWithIds.put(2131362207, 5);
        sViewsWithIds.put(2131362706, 6);
        sViewsWithIds.put(2131362766, 7);
    }
    
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one synchronized block. An invalidateAll that
        // arrives after the copy therefore leaves bit 1 set for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        int backgroundColor;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0) {
            backgroundColor = getColorFromResource(top_icon, 2131100947);
            adapters.BindingAdapters.setRoundedBackground(top_icon, backgroundColor,
                0.0f, 0, 100.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * This constructor neither tags the root nor calls invalidateAll. dirtyFlags stays 0 and
     * hasPendingBindings returns false until invalidateAll is called.
     */
    public ImageCardBindingImpl(Object bindingComponent, View root, ImageView food_search_icon, ImageView imageView2,
            View line2, ShapeableImageView newView, ElmerioIcons top_icon, ImageView topIcon, ElmerioTextView ui_icon) {
        super(bindingComponent, root, food_search_icon, imageView2, line2, newView, top_icon, topIcon, ui_icon);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ImageCardBindingImpl(View root) {
        this(root, mapBindings(root, 8, null, sViewsWithIds));
    }

    private ImageCardBindingImpl(View root, Object[] bindings) {
        // Slot 1, which has no id entry, becomes top_icon; slots 2 to 7 fill the other views in
        // parameter order.
        this((Object) null, root, (ImageView) bindings[2], (ImageView) bindings[3], (View) bindings[4], (ShapeableImageView) bindings[5], (ElmerioIcons) bindings[1], (ImageView) bindings[6], (ElmerioTextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }
}
