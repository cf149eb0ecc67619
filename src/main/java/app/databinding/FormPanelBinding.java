/*
 * Binds the form panel layout by mapping each view id to a slot index in a static table. The View
 * constructor fills a slot array from the root through mapBindings and passes slot 1 to the base
 * class. The dirtyFlags field is guarded by this object's lock. invalidateAll sets it and requests
 * a rebind, executeBindings clears it without writing to any view, and hasPendingBindings reports
 * whether it is set.
 */
package app.databinding;

import com.elmerio.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormPanelBinding extends FormPanelBindingBase  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray viewIdMap;

    static {
        // Slots run from 1 to 14, so this table never fills index 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.email_address_button, 2);
        viewIdMap.put(R.id.phone_number_text, 3);
        viewIdMap.put(R.id.button_save, 4);
        viewIdMap.put(R.id.local_prefix_button, 5);
        viewIdMap.put(R.id.phone_prefix_text, 6);
        viewIdMap.put(R.id.password_button, 7);
        viewIdMap.put(R.id.iv_profile, 8);
        viewIdMap.put(R.id.phone_button, 9);
        viewIdMap.put(R.id.username_field, 10);
        viewIdMap.put(R.id.phone_text, 11);
        viewIdMap.put(R.id.email_address_text, 12);
        viewIdMap.put(R.id.email_text, 13);
        viewIdMap.put(R.id.name_field, 14);
    }
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    public FormPanelBinding(Object _bindingComponent, View _root, ConstraintLayout last){
        super(_bindingComponent, _root, last);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public FormPanelBinding(View root) {
        // The count 15 sizes the array for slots 0 through 14, and 14 is the highest index put in
        // viewIdMap.
        this(root, mapBindings(root, 15, null, viewIdMap));
    }

    private FormPanelBinding(View root, Object[] bindings) {
        this((Object) null, root, (ConstraintLayout) bindings[1]);
        setRootTag(root);
        // invalidateAll runs last, so the rebind is requested only after the root view is tagged
        // with this binding.
        invalidateAll();
    }
}
