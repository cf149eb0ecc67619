/*
 * Concrete binding for a form with two material buttons and three edit texts, whose only binding
 * work is giving the three inputs a rounded background coloured from a resource. Construction maps
 * the root's views into a six-slot array, hands them to the base, tags the root and marks the
 * binding dirty, so the first executeBindings pass applies the backgrounds; later passes do
 * nothing until invalidateAll sets bit 1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.elmerio.views.widgets.ElmerioEditText;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class AddressFormBinding extends ThreeInputBaseBinding {
    /**
     * Maps view id keys to slot indexes in the mapBindings array; only slots 4 and 5 are found
     * this way, and slots 1 to 3 are not keyed here.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public AddressFormBinding(Object component, View root_, MaterialButton countryPicker, MaterialButton regionPicker, ElmerioEditText districtInput, ElmerioEditText cityInput, ElmerioEditText streetInput) {
        super(component, root_, countryPicker, regionPicker, districtInput, cityInput, streetInput);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362222, 4);
        viewIds.put(2131362174, 5);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshots and clears the flags under the lock, so a bit set by another thread during the
        // pass is kept for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((1 & flags) != 0) {
            BindingAdapters.setRoundedBackground(nameInput, ViewDataBinding.getColorFromResource(nameInput, 2131099877), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(emailInput, ViewDataBinding.getColorFromResource(emailInput, 2131099877), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(phoneInput, ViewDataBinding.getColorFromResource(phoneInput, 2131099877), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public AddressFormBinding(View root) {
        this(root, mapBindings(root, 6, null, viewIds));
    }

    private AddressFormBinding(View root, Object[] bindings) {
        // Slots 1 to 3 go to the three edit-text parameters and slots 4 and 5 to the buttons; slot
        // 0 is not passed on.
        this((Object) null, root, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (ElmerioEditText) bindings[1], (ElmerioEditText) bindings[2], (ElmerioEditText) bindings[3]);
        setRootTag(root);
        // Comes after setRootTag; it sets bit 1 and requests a rebind so the backgrounds are drawn
        // on the first pass.
        invalidateAll();
    }
}
