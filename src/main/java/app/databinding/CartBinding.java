/*
 * Binds the cart layout. The constructor resolves nineteen view slots from the inflated root,
 * stores them through CartBaseBinding, and marks the binding dirty so the first executeBindings
 * fills the views. executeBindings takes and clears dirtyFlags atomically, looks up four
 * translated strings through nested LanguageWords maps, and pushes them into the button, the icon
 * text and two text views. Bit 1 also gives the edit text a rounded background. hasPendingBindings
 * and invalidateAll share dirtyFlags under the object's lock, and invalidateAll then requests a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;

public final class CartBinding extends CartBaseBinding
{
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slots 6 to 18 are found
     * this way. Slots 0 to 5 are not listed, and the constructor resets the tags of exactly those
     * six views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bit mask of pending work: bit 0 or bit 1 rebinds the texts, and bit 1 also redoes the
     * edit-text background. The -1 start value is replaced with 2 by the invalidateAll call at the
     * end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131363850, 6);
        viewsWithIds.put(2131362723, 7);
        viewsWithIds.put(2131363415, 8);
        viewsWithIds.put(2131362773, 9);
        viewsWithIds.put(2131363624, 10);
        viewsWithIds.put(2131362819, 11);
        viewsWithIds.put(2131363805, 12);
        viewsWithIds.put(2131363806, 13);
        viewsWithIds.put(2131363637, 14);
        viewsWithIds.put(2131362096, 15);
        viewsWithIds.put(2131362807, 16);
        viewsWithIds.put(2131362748, 17);
        viewsWithIds.put(2131363307, 18);
    }

    public CartBinding(View view) {
        // 19 is the slot count, one more than the highest index (18) used below.
        this(view, mapBindings(view, 19, null, viewsWithIds));
    }

    private CartBinding(View view, Object[] bindings) {
        // Arguments follow CartBaseBinding's parameter order, not slot order: for example, button
        // is slot 5, editText slot 1 and actionText slot 6.
        super(null, view, (ElmerioButtonView)bindings[5], (ElmerioEditText)bindings[1], (ElmerioIcons)bindings[7], (ShapeableImageView)bindings[17], (ShapeableImageView)bindings[9], (ConstraintLayout)bindings[16], (ConstraintLayout)bindings[11], (RecyclerView)bindings[18], (ElmerioTextWithIconView)bindings[4], (ElmerioTextView)bindings[10], (ElmerioTextView)bindings[14], (ElmerioTextView)bindings[2], (ElmerioTextView)bindings[3], (ElmerioTextView)bindings[12], (ElmerioTextView)bindings[13], (ElmerioTextView)bindings[6]);
        // Views without a field of their own are only checked for their type
        Barrier barrier = (Barrier)bindings[15];
        View divider = (View)bindings[8];
        // Slots 0 to 5 (button 5, editText 1, root 0, iconText 4, descriptionText 2, priceText 3)
        // each get their tag reset to null here.
        this.button.setTag(null);
        this.editText.setTag(null);
        ((CoordinatorLayout)bindings[0]).setTag(null);
        this.iconText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(view);
        // Sets dirtyFlags to 2, so the first executeBindings runs both the text branch and the
        // background branch.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing happen under one lock. A concurrent invalidateAll either lands
        // before the copy and is handled in this pass, or lands after it and leaves a pending flag
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.languageWords;
        // Masks bits 0 and 1: flags 2 gives 2 and flags 1 gives 1. Both are nonzero, so either bit
        // rebinds the texts.
        long wordsFlags = 3L & flags;
        String confirm = null;
        String branchNotFound = null;
        String servicesNotAvailable = null;
        String emptyCartWarning = null;
        if (wordsFlags != 0) {
            LanguageWords.CommonWords common = null;
            LanguageWords.BlocksWords blocksWords = null;
            // Each step of the lookup chain is null-checked separately. A missing languageWords,
            // section or map leaves the affected strings null, and the adapters below are still
            // called with those nulls.
            if (languageWords != null) {
                common = languageWords.getCommon();
                blocksWords = languageWords.getBlocks();
            }
            LanguageWords.ElmerioHashMap elements = null;
            if (common != null) {
                elements = common.getElements();
            }
            LanguageWords.ElmerioHashMap scope = null;
            if (blocksWords != null) {
                scope = blocksWords.getScope();
            }
            if (elements != null) {
                confirm = elements.get("confirm");
            }
            if (scope != null) {
                branchNotFound = scope.get("branch_looking_for_not_found");
                servicesNotAvailable = scope.get("our_services_not_available_in_this_branch");
                emptyCartWarning = scope.get("empty_cart_warning");
            }
        }
        if (wordsFlags != 0) {
            BindingAdapters.setButtonText(this.button, confirm);
            BindingAdapters.setIconText(this.iconText, emptyCartWarning);
            TextBindingAdapters.setText(this.descriptionText, branchNotFound);
            TextBindingAdapters.setText(this.priceText, servicesNotAvailable);
        }
        // Only bit 1, which invalidateAll sets, reaches this branch; bit 0 alone refreshes the
        // texts without redoing the background.
        if ((flags & 2) != 0) {
            BindingAdapters.setRoundedBackground(this.editText, ViewDataBinding.getColorFromResource(this.editText, 2131100947), 1.0f, ViewDataBinding.getColorFromResource(this.editText, 2131099821), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, that is, after invalidateAll and before the next
            // executeBindings clears the mask.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it. Nothing is lost, because 2 already
            // selects both branches of executeBindings.
            this.dirtyFlags = 2;
        }
        // Called outside the lock; the flag set above is what the next executeBindings acts on.
        this.requestRebind();
    }
}
