/*
 * Concrete binding for a selectable row with a checkbox, a radio button, an icon and two text
 * views, whose only binding work is a rounded, resource-coloured background on the root
 * ConstraintLayout. It is built either by inflating its layout through DataBindingUtil or from an
 * already inflated root; the root is then tagged and invalidateAll sets bit 1, so the first pass
 * paints the background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class CheckableOptionBinding extends OptionRowBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set; the constructor's closing invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;
    /**
     * The row's root view from slot 0, kept here because the base class has no field for it.
     */
    public final ConstraintLayout layout;

    public static CheckableOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the binding DataBindingUtil creates for R.layout.checkable_option;
        // attachToParent decides whether the new root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.checkable_option, parent, attachToParent);
    }

    @Override
    public final void executeBindings() {
        long curFlags;
        synchronized (this) {
            curFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((curFlags & 1) != 0) {
            BindingAdapters.setRoundedBackground(this.layout, ViewDataBinding.getColorFromResource(this.layout, 2131099879), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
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

    public CheckableOptionBinding(View root) {
        // Seven slots: 0 for the root and 1 to 6 keyed by viewIds.
        this(root, mapBindings(root, 7, null, viewIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363191, 1);
        viewIds.put(2131362263, 2);
        viewIds.put(2131362096, 3);
        viewIds.put(2131363731, 4);
        viewIds.put(2131363610, 5);
        viewIds.put(2131362625, 6);
    }

    private CheckableOptionBinding(View root, Object[] bindings) {
        // Slots reach the base by position: 2 the checkbox, 6 the icon, 1 the radio button, 5 the
        // title, 4 the subtitle; slot 3 is mapped but not passed.
        super(null, root, (AppCompatCheckBox) bindings[2], (ElmerioIcons) bindings[6], (AppCompatRadioButton) bindings[1], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.layout = constraintLayout;
        // Clears the tag that mapBindings read from the root layout, before setRootTag attaches
        // this binding to root.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
