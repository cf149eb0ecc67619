/*
 * Binds a profile header layout and rounds the corners of its avatar image each time it is
 * invalidated. The view constructor fills a 7-slot array with mapBindings, passes slots 1 to 6 to
 * the parent in order, tags the root and calls invalidateAll. invalidateAll sets bit 1L, and
 * executeBindings consumes that bit by calling setImageCorners on the avatar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;

public final class ProfileHeaderBinding2 extends ProfileBinding {
    /**
     * Assigns views found by id to slots 2 through 5. Slots 1 and 6, which the constructor also
     * reads, are not filled from this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        ProfileHeaderBinding2.sViewsWithIds.put(2131363801, 2);
        ProfileHeaderBinding2.sViewsWithIds.put(2131362805, 3);
        ProfileHeaderBinding2.sViewsWithIds.put(2131363799, 4);
        ProfileHeaderBinding2.sViewsWithIds.put(2131362761, 5);
    }

    public ProfileHeaderBinding2(
            Object bindingComponent,
            View root,
            ShapeableImageView avatarView,
            ElmerioIcons iconView,
            ConstraintLayout leftLayout,
            ConstraintLayout rightLayout,
            ElmerioTextView subtitleView,
            ElmerioTextWithIconView subtitleIcon
    ) {
        super(bindingComponent, root, avatarView, iconView, leftLayout, rightLayout, subtitleView, subtitleIcon);
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and zeroing under the lock means that a rebind requested during the adapter call
        // keeps its bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((flags & 1L) != 0L) {
            BindingAdapters.setImageCorners(
                    this.avatarView,
                    4.0f,
                    0.0f,
                    0.0f
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Turns false again right after executeBindings clears the flags and stays false until
            // the next invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind(); // إعادة ربط القيم
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProfileHeaderBinding2(View root) {
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private ProfileHeaderBinding2(View root, Object[] bindings) {
        this((Object) null, root, (ShapeableImageView) bindings[1], (ElmerioIcons) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ElmerioTextView) bindings[5], (ElmerioTextWithIconView) bindings[6]);
        setRootTag(root);
        // Makes the first executeBindings round the avatar's corners even though no variable has
        // changed.
        invalidateAll();
    }
}
