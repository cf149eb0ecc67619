/*
 * Binds the profile form layout in the same way. A static table gives each of fifteen view ids a
 * slot, and mapBindings collects the views found under the root into an array. Slot 1 of that
 * array goes to the base class. The dirtyFlags field is read and written under this object's lock.
 * invalidateAll sets it and requests a rebind, executeBindings resets it to 0 without touching
 * views, and hasPendingBindings is true only while it is nonzero.
 */
package app.databinding;

import com.elmerio.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileFormBinding extends FormPanelBindingBase  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray viewIdMap;

    static {
        // The ids take slots 1 to 15, and the constructor hands slot 1 to the base class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.email_field, 2);
        viewIdMap.put(R.id.email_address_button, 3);
        viewIdMap.put(R.id.phone_number_text, 4);
        viewIdMap.put(R.id.password_button, 5);
        viewIdMap.put(R.id.local_prefix_button, 6);
        viewIdMap.put(R.id.phone_prefix_text, 7);
        viewIdMap.put(R.id.phone_text, 8);
        viewIdMap.put(R.id.email_address_text, 9);
        viewIdMap.put(R.id.email_text, 10);
        viewIdMap.put(R.id.name_field, 11);
        viewIdMap.put(R.id.cl_contact_info, 12);
        viewIdMap.put(R.id.iv_profile, 13);
        viewIdMap.put(R.id.phone_button, 14);
        viewIdMap.put(R.id.username_field, 15);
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
            // 2L marks the binding stale, and executeBindings only resets it to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    public ProfileFormBinding(Object _bindingComponent, View _root, ConstraintLayout last){
        super(_bindingComponent, _root, last);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProfileFormBinding(View root) {
        // 16 slots cover indexes 0 through 15, where 15 is the largest value in viewIdMap.
        this(root, mapBindings(root, 16, null, viewIdMap));
    }

    private ProfileFormBinding(View root, Object[] bindings) {
        // Slot 1 holds the view whose id was put at index 1, cast to ConstraintLayout for the base
        // constructor.
        this((Object) null, root, (ConstraintLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
