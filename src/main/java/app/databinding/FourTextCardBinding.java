/*
 * Binds a card of four text views and styles two of them. The private constructor passes slots 2,
 * 1, 6 and 5 to FourTextViewBinding as title, subtitle, value and footer. executeBindings then
 * gives titleText and subtitleText rounded backgrounds. Pending work is tracked in mDirtyFlags
 * under the object's lock; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import app.di.AppDataNormalizer;
import androidx.databinding.ViewDataBinding;

public final class FourTextCardBinding extends FourTextViewBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 from this initializer is replaced by 1 before construction ends, because the private
     * constructor body calls invalidateAll after the field initializers have run.
     */
    public long mDirtyFlags = -1L;

    public FourTextCardBinding(View _root) {
        // 7 is one more than slot 6, the highest index the private constructor reads.
        this(_root, mapBindings(_root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the root before the super constructor runs
    private FourTextCardBinding(View _root, Object[] bindings) {
        super(null, _root, (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[5]);
        // Clears the tags of the two views styled in executeBindings and of the root layout in
        // slot 0.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0, so the backgrounds are applied on the first pass and
        // again only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // The two calls share every trailing argument and differ only in the view and the
            // color. The title gets a resource color, and the subtitle gets
            // AppDataNormalizer.defaultColor as read when this line runs.
            BindingAdapters.setRoundedBackground(this.titleText, getColorFromResource(this.titleText, 2131099821), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setRoundedBackground(this.subtitleText, AppDataNormalizer.defaultColor, 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131362432, 3);
        _sViewsWithIds.put(2131363677, 4);
        _sViewsWithIds.put(2131363679, 5);
        _sViewsWithIds.put(2131363678, 6);
        sViewsWithIds = _sViewsWithIds;
    }
}
