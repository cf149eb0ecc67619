/*
 * Shows one installment option. executeBindings reads the logo and title of the installmentData
 * object, then passes them to an image loader for the logo view and a text setter for the title
 * view. The constructor marks the binding dirty, so the first rebind copies whatever
 * installmentData holds at that moment. The flag is read and cleared under the object lock before
 * any view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmerio.views.widgets.ElmerioTextView;

public final class InstallmentItemBinding extends InstallmentItemBindingBase {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362579, 3);
    }

    public InstallmentItemBinding(Object bindingComponent, View root, AppCompatImageView logoView,
            ElmerioTextView titleView) {
        super(bindingComponent, root, logoView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied to a local once, so both getters read from the same object even if
        // installmentData is reassigned during the pass.
        com.elmerio.models.ProductDetails.ServicesBlocks.Installment InstallmentData = this.installmentData;
        java.lang.String InstallmentDataLogo = null;
        java.lang.String InstallmentDataTitle = null;

        // The mask 0x3 also accepts the 0x2 bit from invalidateAll, so 0x2 & 0x3 = 0x2 runs both
        // reads. With a null installmentData both strings stay null, and null is what reaches the
        // logo and title views below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (InstallmentData != null) {
                    // read InstallmentData.logo
                    InstallmentDataLogo = InstallmentData.getLogo();
                    // read InstallmentData.title
                    InstallmentDataTitle = InstallmentData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.loadImage(this.logoView, InstallmentDataLogo, null, 0);
            text.TextBindingAdapters.setText(this.titleView, InstallmentDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public InstallmentItemBinding(View root) {
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private InstallmentItemBinding(View root, Object[] bindings) {
        // Only slot 3 has an id entry in sViewsWithIds; the logo and title come from slots 1 and
        // 2.
        this((Object) null, root, (AppCompatImageView) bindings[1], (ElmerioTextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
