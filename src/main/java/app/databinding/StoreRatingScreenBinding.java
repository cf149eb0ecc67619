/*
 * Binds the store rating screen and drives two included rating-cell bindings from it. The
 * constructor maps nine slots, including the two cells from includedLayouts, registers them as
 * contained bindings, clears tags on the mapped views, tags the root and calls invalidateAll.
 * executeBindings reads wordsData and ratingData and, depending on the dirty bits, pushes the
 * words, the rated title and the rating into the cells and the empty state. It then runs both
 * cells' own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to both cells as well as acting on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import com.elmerio.features.store.ratingDetails.subControllers.StepperView;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import app.di.AppDataNormalizer;

public final class StoreRatingScreenBinding extends StoreRatingBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new IncludedLayouts(9);
        // Both includes use the same cell layout, sit inside the view at slot 1, and land in slots
        // 4 and 5.
        includedLayouts.setIncludes(1, new String[]{"cell_store_rating", "cell_store_rating"}, new int[]{4, 5}, new int[]{2131558522, 2131558522});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363914, 6);
        sViewsWithIds.put(2131363345, 7);
        sViewsWithIds.put(2131362822, 8);
    }

    public long dirtyFlags;

    public StoreRatingScreenBinding(View bindingComponent) {
        this(bindingComponent, mapBindings(bindingComponent, 9, includedLayouts, sViewsWithIds));
    }

    private StoreRatingScreenBinding(View bindingComponent, Object[] bindings) {
        // Slot 5 becomes ratingOneCell and slot 4 ratingTwoCell, so the first include listed in
        // includedLayouts is the second cell.
        super(null, bindingComponent, (RatingFormBinding) bindings[5], (RatingFormBinding) bindings[4], (NewEmptyStateView) bindings[2], (ConstraintLayout) bindings[8], (MotionLayout) bindings[1], (RecyclerView) bindings[7], (ElmerioTextWithIconView) bindings[3], (StepperView) bindings[6]);
        // Replaced by 16 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        if (this.ratingOneCell != null) {
            // Registering each cell as contained routes rebinds the cell requests through this
            // binding.
            setContainedBinding(this.ratingOneCell);
        }
        if (this.ratingTwoCell != null) {
            setContainedBinding(this.ratingTwoCell);
        }
        this.emptyState.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.motionLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(bindingComponent);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.wordsData;
        OrderDetailsRating orderDetailsRating = this.ratingData;
        // Bit 0x10 is set by invalidateAll and forces every binding below to run.
        long wordsFlags = flags & 20;
        String title = null;
        if (wordsFlags != 0) {
            // Each step tolerates null; with no words, pages or rating map, or no "rated" entry,
            // title stays null and the empty state still receives it.
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            LanguageWords.ElmerioHashMap rating = pages != null ? pages.getRating() : null;
            if (rating != null) {
                title = rating.get("rated");
            }
        }
        // Mask 24 tests bit values 8 and 16, while mask 20 tests 4 and 16. After invalidateAll
        // flags is 16, so both the words path and the rating path run, and so does the block below
        // that tests 16 alone.
        long ratingFlags = flags & 24;
        if ((flags & 16) != 0) {
            // Only a full invalidation sets the cells' enabled states and the title's rounded
            // background; with bit 16 clear these stay as last set.
            this.ratingOneCell.setEnabled(Boolean.FALSE);
            this.ratingTwoCell.setEnabled(Boolean.TRUE);
            BindingAdapters.setRoundedBackground(this.titleView, AppDataNormalizer.primaryColor, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if (wordsFlags != 0) {
            this.ratingOneCell.setWords(languageWords);
            this.ratingTwoCell.setWords(languageWords);
            this.emptyState.setTextTitle(title);
        }
        if (ratingFlags != 0) {
            this.ratingOneCell.setRating(orderDetailsRating);
            this.ratingTwoCell.setRating(orderDetailsRating);
        }
        // The cells run their own pending bindings after they receive words and rating, so they
        // show the new values in this same pass.
        executeBindingsOn(this.ratingTwoCell);
        executeBindingsOn(this.ratingOneCell);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when either cell has unflushed changes.
        if (this.ratingTwoCell.hasPendingBindings()) {
            return true;
        }
        return this.ratingOneCell.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // Both cells are invalidated too, so a full rebind also refreshes their contents.
        this.ratingTwoCell.invalidateAll();
        this.ratingOneCell.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so both cells share the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.ratingTwoCell.setLifecycleOwner(lifecycleOwner);
        this.ratingOneCell.setLifecycleOwner(lifecycleOwner);
    }
}
