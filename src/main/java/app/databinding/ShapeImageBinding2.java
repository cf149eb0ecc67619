/*
 * Styles a logo image and its ConstraintLayout container. The View constructor takes two slots
 * from mapBindings with no id table, stores slot 1 as imageLogo and slot 0 as layoutRoot, clears
 * their tags and calls invalidateAll. The next executeBindings sees bit 0x1, gives the image a
 * background and corners, and gives the layout a background.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;

public final class ShapeImageBinding2 extends BindingBase {

    public static final int sLayoutId = 0;
    public final ShapeableImageView imageLogo;
    public long dirtyFlags;
    public final ConstraintLayout layoutRoot;

    public ShapeImageBinding2(View rootView) {
        this(rootView, mapBindings(rootView, 2, null, null));
    }

    // Receives the views already resolved from the layout.
    private ShapeImageBinding2(View rootView, Object[] bindings) {
        super(rootView, 0, null);
        this.imageLogo = (ShapeableImageView) bindings[1];
        // Set to all bits here, then to 1 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.imageLogo.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1) != 0) {
            // The image and the layout read the same color resource, each through
            // getColorFromResource on its own view.
            BindingAdapters.setRoundedBackground(this.imageLogo, getColorFromResource(this.imageLogo, 2131099830), 0f, 0, 0f, 0f, 0f, 0f, 0f);
            BindingAdapters.setImageCorners(this.imageLogo, 8f, 0f, 0f);
            BindingAdapters.setRoundedBackground(this.layoutRoot, getColorFromResource(this.layoutRoot, 2131099830), 0f, 0, 8f, 0f, 0f, 0f, 0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    // the data-binding compiler's inflate, dropped by R8
    public static ShapeImageBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // binding's root to a container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.shape_image_2, null, false);
    }
}
