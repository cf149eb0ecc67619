package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import binding.BindingAdapters;

public final class ShapeImageBinding2 extends h2.e_2 {

    public static final int sLayoutId = 0;
    public final ShapeableImageView imageLogo;
    public long dirtyFlags;
    public final ConstraintLayout layoutRoot;

    public ShapeImageBinding2(View rootView) {
        this(rootView, h2.e_2.Q(rootView, 2, null, null));
    }

    // Receives the views already resolved from the layout.
    private ShapeImageBinding2(View rootView, Object[] bindings) {
        super(rootView, 0, null);
        this.imageLogo = (ShapeableImageView) bindings[1];
        this.dirtyFlags = -1L;
        this.imageLogo.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        T(rootView);
        O();
    }

    @Override
    public final void I() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1) != 0) {
            BindingAdapters.setShapeBackground(this.imageLogo, h2.e_2.L(this.imageLogo, 2131099830), 0f, 0, 0f, 0f, 0f, 0f, 0f);
            BindingAdapters.setCornerRadius(this.imageLogo, 8f, 0f, 0f);
            BindingAdapters.setShapeBackground(this.layoutRoot, h2.e_2.L(this.layoutRoot, 2131099830), 0f, 0, 8f, 0f, 0f, 0f, 0f);
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        R();
    }

}
