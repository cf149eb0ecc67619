/*
 * Binds a radio group item: the slots hold a LinearLayout container, three texts and a RadioGroup,
 * which go to the parent. Only thirdText is bound, and it gets a rounded background whenever flag
 * 1 is set. invalidateAll sets that flag and requests a rebind, which executeBindings consumes
 * under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import adapters.BindingAdapters;

import com.elmerio.views.widgets.ElmerioTextView;

public final class RadioGroupItemBinding extends RadioGroupBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131363794, 2);
        VIEW_IDS.put(2131363797, 3);
        VIEW_IDS.put(2131363175, 4);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            BindingAdapters.setRoundedBackground(this.thirdText, getColorFromResource(this.thirdText, 2131100947), 1.5f, getColorFromResource(this.thirdText, 2131099821), 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public RadioGroupItemBinding(View root) {
        // Five slots: 0 the container, 1 to 3 the texts, 4 the radio group.
        this(root, mapBindings(root, 5, null, VIEW_IDS));
    }

    // Receives the views mapped once from the inflated layout.
    private RadioGroupItemBinding(View root, Object[] bindings) {
        // Slot 1 is passed after slots 2 and 3, so the parent's last view argument is the slot 1
        // text.
        super(null, root, (RadioGroup) bindings[4], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Tags are cleared on the container and on thirdText, the one view this class writes to.
        this.thirdText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
