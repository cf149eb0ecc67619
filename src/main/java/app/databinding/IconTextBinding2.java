/*
 * Gives an icon-and-text layout rounded backgrounds whenever the binding is fully invalidated.
 * mapBindings fills five slots, and the private constructor passes slots 1, 2 and 4 to
 * IconTextBinding5 with a null binding component, tags the root and calls invalidateAll.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and redraws the three backgrounds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import utils.LayoutUtils;

public final class IconTextBinding2 extends IconTextBinding5 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363706, 3);
    }

    public IconTextBinding2(View root, ConstraintLayout container, ElmerioIcons icons, ElmerioTextView label, Object dataBindingComponent) {
        super(root, container, icons, label, dataBindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The flags are copied and zeroed inside the lock, so an invalidateAll that arrives during
        // the work below sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every argument is a constant or a color read at this moment, so these calls depend on no
        // variable and only need to run after invalidateAll. With flags of 0, nothing is redrawn.
        if ((dirtyFlags & 0x1L) != 0) {
                    BindingAdapters.setRoundedBackground((ElmerioTextView) this.title, 0, 1.5f, LayoutUtils.getThemeColor(), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                    BindingAdapters.setRoundedBackground(this.icon, LayoutUtils.getThemeColor(), 0.0f, 0, 180.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                    // The root's color comes from a color resource looked up through the root
                    // view, while the title and icon use the theme color from LayoutUtils.
                    BindingAdapters.setRoundedBackground(this.root, ViewDataBinding.getColorFromResource(this.root, 2131100947), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public IconTextBinding2(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private IconTextBinding2(View root, Object[] bindings) {
        this(root, (ConstraintLayout) bindings[1], (ElmerioIcons) bindings[2], (ElmerioTextView) bindings[4], (Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
