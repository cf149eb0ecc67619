/*
 * Binds a comment section. The View constructor maps eight slots, hands an icon, a RecyclerView, a
 * comment cell and the title view to SendCommentBinding, and requests a rebind. executeBindings
 * takes and clears mDirtyFlags under the lock, then sets titleText from the "title" entry of
 * languageWords.blocks.comments. A null at any step of that chain sets the text to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import text.TextBindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class SendCommentBinding2 extends SendCommentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363575, 2);
        sViewsWithIds.put(2131363573, 3);
        sViewsWithIds.put(2131362723, 4);
        sViewsWithIds.put(2131363312, 5);
        sViewsWithIds.put(2131363902, 6);
        sViewsWithIds.put(2131363410, 7);
    }

    public SendCommentBinding2(View root) {
        this(null, root, mapBindings(root, 8, null, sViewsWithIds));
    }
    private SendCommentBinding2(Object bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 7 are placed by sViewsWithIds; slot 1, the title, has no id entry, and
        // slot 0 is the LinearLayoutCompat root.
        super(bindingComponent, root, ((com.elmerio.views.widgets.ElmerioIcons) bindings[4]), ((androidx.recyclerview.widget.RecyclerView) bindings[5]), ((com.elmerio.views.SendCommentCell) bindings[7]), ((com.elmerio.views.widgets.ElmerioTextView) bindings[1]));
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so a full invalidation rereads the title.
                mDirtyFlags = 0x2L;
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
        synchronized(this) {
            // Copying and clearing under the lock lets an invalidation that arrives during the
            // pass schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmerio.models.LanguageWords languageWords = this.languageWords;
        java.lang.String commentsWordsTitle = null;
        com.elmerio.models.LanguageWords.BlocksWords languageWordsBlocks = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap languageWordsBlocksComments = null;

        // After invalidateAll the copy is 0x2, and 0x2 & 0x3 is nonzero, so the title is looked up
        // and then set.
        if ((dirtyFlags & 0x3L) != 0) {
                // read languageWords.blocks
                languageWordsBlocks = (languageWords != null) ? languageWords.getBlocks() : null;
                // read languageWords.blocks.comments
                languageWordsBlocksComments = (languageWordsBlocks != null) ? languageWordsBlocks.getComments() : null;
                if (languageWordsBlocksComments != null) {
                    commentsWordsTitle = languageWordsBlocksComments.get("title");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.titleText, commentsWordsTitle);
        }
    }
}
