/*
 * Binds an OrderRating into a rating card. The title shows "#" plus the rating's realId, and the
 * stars background, the comment text colour, and the close icon's glyph and colour all switch on
 * whether feedbackStatus is Waiting. The View constructor maps eight slots, passes five views to
 * RatingIconBinding, keeps the outer and stars ConstraintLayouts itself, clears the view tags and
 * calls invalidateAll. mDirtyFlags is shared under the object lock: invalidateAll sets 0x4, and
 * executeBindings copies and clears it, then runs each block whose mask the copy matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import text.TextBindingAdapters;
import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OrderRatingItemBinding extends RatingIconBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped array, the outer layout, which gets a fixed rounded background.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout ratingLayout;
    /**
     * Slot 3 of the mapped array; its background colour follows the waiting state.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout starsLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362759, 6);
        sViewsWithIds.put(2131363412, 7);
    }

    /**
     * Builds eight slots; slots 6 and 7 are placed by sViewsWithIds.
     */
    public OrderRatingItemBinding(View root) {
        this(null, root, mapBindings(root, 8, null, sViewsWithIds));
    }
    private OrderRatingItemBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((com.elmerio.views.widgets.ElmerioIcons) bindings[6]) , ((com.elmerio.views.widgets.ElmerioTextView) bindings[1]) , ((com.elmerio.views.widgets.ElmerioTextWithIconView) bindings[2]) , ((com.elmerio.views.widgets.ElmerioTextView) bindings[4]) , ((com.elmerio.views.widgets.ElmerioIcons) bindings[5]) );
        this.ratingLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.ratingLayout.setTag(null);
        this.starsLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]);
        this.starsLayout.setTag(null);
        this.titleText.setTag(null);
        this.ratingText.setTag(null);
        this.commentText.setTag(null);
        this.closeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 falls inside both masks used by executeBindings (0x4 and 0x5), so a full
            // invalidation rebinds every view.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmerio.models.OrderRating orderRating = this.orderRating;
        boolean isWaiting = false;
        int starsColor = 0;
        int commentColor = 0;
        int iconColor = 0;
        String realId = null;
        String message = null;
        String icon = null;

        // Mask 0x5 matches bit 0x1 or 0x4. A null orderRating leaves realId null and isWaiting
        // false, so the non-waiting colours and glyph are used.
        if ((dirtyFlags & 0x5L) != 0) {
                // read orderRating.realId
                java.lang.Long orderRatingRealId = (orderRating != null) ? orderRating.getRealId() : null;
                // read orderRating.feedbackStatus
                com.elmerio.models.OrderRating.FeedbackStatusType orderRatingFeedbackStatus = (orderRating != null) ? orderRating.getFeedbackStatus() : null;
                if (orderRatingRealId != null) {
                    realId = orderRatingRealId.toString();
                }
                // Compares the enum constant by reference; a null status never equals Waiting.
                isWaiting = (orderRatingFeedbackStatus) == (com.elmerio.models.OrderRating.FeedbackStatusType.Waiting);
            if((dirtyFlags & 0x5L) != 0) {
                if(isWaiting) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }
                // stringPlus concatenates its arguments, so a realId of 1052 gives "#1052" and a
                // null realId gives "#null".
                message = Intrinsics.stringPlus("#", realId);
                // Each colour is read from a resource through the view it will style, choosing one
                // of two resources by isWaiting.
                starsColor = ViewDataBinding.getColorFromResource(starsLayout, isWaiting ? 2131099725 : 2131099727);
                commentColor = isWaiting ? ViewDataBinding.getColorFromResource(commentText, 2131099724) : ViewDataBinding.getColorFromResource(commentText, 2131099726);
                icon = isWaiting ? "\uf20f" : "\ueb80";
                iconColor = isWaiting ? ViewDataBinding.getColorFromResource(closeIcon, 2131099724) : ViewDataBinding.getColorFromResource(closeIcon, 2131099728);
        }
        // These two backgrounds use fixed colours, so they run only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdapters.setRoundedBackground(this.ratingLayout, ViewDataBinding.getColorFromResource(this.ratingLayout, 2131100947), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                BindingAdapters.setRoundedBackground(this.ratingText, 0, 1.5f, ViewDataBinding.getColorFromResource(this.ratingText, 2131099821), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        // Applies the values computed above in this same pass; when the 0x5 block is skipped,
        // these views keep whatever was set before.
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.setRoundedBackground(this.starsLayout, starsColor, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                TextBindingAdapters.setText(this.titleText, message);
                this.commentText.setTextColor(commentColor);
                TextBindingAdapters.setText(this.closeIcon, icon);
                this.closeIcon.setTextColor(iconColor);
        }
    }

}
