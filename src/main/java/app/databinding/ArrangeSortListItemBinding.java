/*
 * Binds an arrange-and-sort list screen: it finds its views through mapBindings, keeps a
 * dirty-flag word guarded by the object's monitor, and in executeBindings sets a localized
 * empty-state title and starts the Lottie animation. invalidateAll sets bit 0x2 and asks for a
 * rebind. executeBindings then takes and clears the flags. When bit 0x1 or 0x2 is set it reads
 * languageWords.pages.categories["no_products"], and it calls setupAnimation only for bit 0x2. The
 * public View constructor relies on the static block having filled sViewsWithIds, which Java class
 * initialization guarantees.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import adapters.BindingAdapters;

public final class ArrangeSortListItemBinding extends ArrangeSortListBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds =
      new SparseIntArray();

  /**
   * Pending-change bits, where zero means the views match the current state; the methods below
   * read and write it inside synchronized (this) blocks.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131363509, 3);
    sViewsWithIds.put(2131363346, 4);
    sViewsWithIds.put(2131363463, 5);
    sViewsWithIds.put(2131363464, 6);
  }

  public ArrangeSortListItemBinding(final Object bindingComponent, final View root,
      final LottieAnimationView lottieView, final CoordinatorLayout coordinator,
      final EmptyStateView emptyState, final RecyclerView recyclerView, final CardView card,
      final ArrangeSortView arrangeSort, final ElmerioSwipeToRefreshLayout refreshLayout) {
    super(bindingComponent, root, lottieView, coordinator, emptyState, recyclerView, card,
        arrangeSort, refreshLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind, and it is the bit that also triggers setupAnimation in
      // executeBindings.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      // Taking the snapshot and clearing it in one locked step means an invalidateAll that arrives
      // while the views are being updated sets fresh bits for the next pass instead of being lost.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    final LanguageWords words = languageWords;
    // Either bit triggers the text lookup: after invalidateAll, flags is 0x2, and 0x3 & 0x2 = 0x2,
    // so the title is recomputed.
    final long wordsChanged = 0x3L & flags;
    String textEmptyStateTitle = null;

    if (wordsChanged != 0) {
      LanguageWords.PagesWords wordsPages = null;
      if (words != null) {
        // read words.pages
        wordsPages = words.getPages();
      }

      LanguageWords.ElmerioHashMap wordsPagesCategories = null;
      if (wordsPages != null) {
        // read words.pages.categories
        wordsPagesCategories = wordsPages.getCategories();
      }

      // A null at any link of the pages-to-categories chain leaves the title null, and that null
      // is still passed to setTextTitle below.
      if (wordsPagesCategories != null) {
        // read words.pages.categories[no_products]
        textEmptyStateTitle = wordsPagesCategories.get("no_products");
      }
    }

    // Only bit 0x2 starts the animation, so flags of 0x1 alone update the title without calling
    // setupAnimation.
    if ((flags & 0x2L) != 0) {
      BindingAdapters.setupAnimation(this.lottieView);
    }
    if (wordsChanged != 0) {
      this.emptyState.setTextTitle(textEmptyStateTitle);
    }
  }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public ArrangeSortListItemBinding(View root) {
      // sViewsWithIds already holds its entries here; the array has 8 slots, and the private
      // constructor casts indexes 1 to 7 in the order the super constructor expects.
      this(root, mapBindings(root, 8, null, sViewsWithIds));
   }

   private ArrangeSortListItemBinding(View root, Object[] bindings) {
      this((Object) null, root, (LottieAnimationView) bindings[1], (CoordinatorLayout) bindings[3], (EmptyStateView) bindings[2], (RecyclerView) bindings[4], (CardView) bindings[5], (ArrangeSortView) bindings[6], (ElmerioSwipeToRefreshLayout) bindings[7]);
      // Tags the root with this binding before invalidateAll schedules the first full bind; until
      // that bind runs, hasPendingBindings reports true.
      setRootTag(root);
      invalidateAll();
   }
}
