/*
 * Binds a layout built on AbstractCommentsBinding with a web view, two texts, a list, a refresh
 * layout and a comment cell. It maps an 8-slot array and keeps one constraint layout in its own
 * field. On each pass it gives that layout and the web view rounded backgrounds and resets the
 * title and subtitle to null. invalidateAll sets bit 2, which drives both steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;
import text.TextBindingAdapters;

public final class ReviewsFragmentBinding extends AbstractCommentsBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Slot 4 of the mapped array; executeBindings gives it a rounded background.
     */
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    // view id -> index in the bindings array
    static {
        VIEW_IDS.put(2131362589, 5);
        VIEW_IDS.put(2131363312, 6);
        VIEW_IDS.put(2131363912, 7);
    }

    public ReviewsFragmentBinding(View root) {
        this(root, mapBindings(root, 8, null, VIEW_IDS));
    }

    private ReviewsFragmentBinding(View root, Object[] bindings) {
        // Slot 0 is cast to the refresh layout, 1 to the web view, 2 and 3 to the title and
        // subtitle, 6 to the list and 7 to the comment cell. Slots 5 to 7 come from VIEW_IDS.
        super(
            null,
            root,
            (RecyclerView) bindings[6],
            (ElmerioSwipeToRefreshLayout) bindings[0],
            (ElmerioTextView) bindings[2],
            (ElmerioTextView) bindings[3],
            (SendCommentCell) bindings[7],
            (ElmerioWebView) bindings[1]
        );
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
        // -1 only until the closing invalidateAll sets 2.
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[4];
        rootLayout.setTag(null);
        refreshLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bit 2 comes from invalidateAll. Both views get the same color resource and the same 8.0f
        // value.
        if ((flags & 2) != 0) {
            BindingAdapters.setRoundedBackground(
                rootLayout,
                getColorFromResource(rootLayout, 2131100947),
                0.0f,
                0,
                8.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            );
            BindingAdapters.setRoundedBackground(
                webView,
                getColorFromResource(webView, 2131100947),
                0.0f,
                0,
                8.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            );
        }

        // 3 includes bit 2, so every invalidateAll clears both texts by passing null; bit 1 alone
        // would also reach this step.
        if ((flags & 3L) != 0) {
            TextBindingAdapters.setText(titleText, null);
            TextBindingAdapters.setText(subtitleText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
