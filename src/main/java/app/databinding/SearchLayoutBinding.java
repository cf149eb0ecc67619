/*
 * Binds the search screen layout, which includes the same empty-search-state layout twice and has
 * no bound expressions of its own. Its work is delegating to the two included UserCardBinding
 * children. invalidateAll marks itself and both children dirty, and executeBindings clears its own
 * bits and then runs each child's pending bindings. hasPendingBindings is true if it or either
 * child has work. The root-view constructor fills an eighteen-slot array using the include and id
 * tables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;


public final class SearchLayoutBinding extends MainListBinding {
   public static final IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      IncludedLayouts layouts = new IncludedLayouts(17);
      // View slot 1 includes view_empty_search_state, whose binding lands in slot 3; the next line
      // does the same for slot 2 into slot 4, and those two slots become the UserCardBinding
      // arguments.
      layouts.setIncludes(1, new String[]{"view_empty_search_state"}, new int[]{3}, new int[]{2131558882});
      layouts.setIncludes(2, new String[]{"view_empty_search_state"}, new int[]{4}, new int[]{2131558882});
      includedLayouts = layouts;
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      // Views without binding tags are mapped here into slots 5 to 16.
      ids.put(2131363419, 5);
      ids.put(2131363899, 6);
      ids.put(2131362982, 7);
      ids.put(2131363346, 8);
      ids.put(2131362292, 9);
      ids.put(2131362176, 10);
      ids.put(2131363798, 11);
      ids.put(2131363349, 12);
      ids.put(2131363509, 13);
      ids.put(2131363348, 14);
      ids.put(2131363463, 15);
      ids.put(2131363464, 16);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // Running the children here means one parent pass also refreshes both included layouts.
      this.firstUserCard.executePendingBindings();
      this.secondUserCard.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.firstUserCard.hasPendingBindings()) {
         return true;
      }

      if (this.secondUserCard.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2, value 4, is the only bit this binding uses for its own dirty state.
         this.dirtyFlags = 4L;
      }

      // The children are invalidated before requestRebind, so their pending work is in place when
      // the parent pass runs them.
      this.firstUserCard.invalidateAll();
      this.secondUserCard.invalidateAll();
      this.requestRebind();
   }

   public SearchLayoutBinding(Object o, View view, ElmerioIcons icons, ConstraintLayout layout, UserCardBinding emptyState1, UserCardBinding emptyState2, ConstraintLayout layout1, ConstraintLayout layout2, RecyclerView list1, RecyclerView list2, RecyclerView list3, ConstraintLayout layout3, CardView card, ArrangeSortView arrangeSort, ElmerioSwipeToRefreshLayout refreshLayout, ElmerioTextView textView, CustomToolbarView toolbar) {
      super(o, view, icons, layout, emptyState1, emptyState2, layout1, layout2, list1, list2, list3, layout3, card, arrangeSort, refreshLayout, textView, toolbar);
   }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public SearchLayoutBinding(View root) {
      this(root, mapBindings(root, 18, includedLayouts, viewIdMap));
   }

   private SearchLayoutBinding(View root, Object[] bindings) {
      this((Object) null, root, (ElmerioIcons) bindings[5], (ConstraintLayout) bindings[6], (UserCardBinding) bindings[3], (UserCardBinding) bindings[4], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8], (RecyclerView) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[11], (ConstraintLayout) bindings[12], (CardView) bindings[13], (ArrangeSortView) bindings[14], (ElmerioSwipeToRefreshLayout) bindings[15], (ElmerioTextView) bindings[16], (CustomToolbarView) bindings[17]);
      setRootTag(root);
      invalidateAll();
   }
}
