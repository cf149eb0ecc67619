/*
 * Binds three text views (title, subtitle and value) through ThreeTextViewBinding and writes no
 * values to them, so executeBindings only clears mDirtyFlags. The public constructor maps the root
 * using sViewsWithIds and passes slots 1, 2 and 3 in order. invalidateAll then sets the flag that
 * hasPendingBindings reports, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

public final class ThreeTextLabelBinding extends ThreeTextViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ThreeTextLabelBinding(Object _bindingComponent, View _root, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView valueText) {
        super(_bindingComponent, _root, titleText, subtitleText, valueText);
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
        synchronized (this) {
            // After this the flag is 0, and hasPendingBindings returns false until invalidateAll
            // is called again.
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131363731, 1);
        _sViewsWithIds.put(2131363610, 2);
        _sViewsWithIds.put(2131363733, 3);
        sViewsWithIds = _sViewsWithIds;
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ThreeTextLabelBinding(View root) {
        // 4 is one more than slot 3, the highest value in sViewsWithIds.
        this(root, mapBindings(root, 4, null, sViewsWithIds));
    }

    private ThreeTextLabelBinding(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
}
