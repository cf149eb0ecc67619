package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.hostStoreFragment.views.CategoriesHomePageView;
import com.elmerio.features.store.search.views.CustomSearchView;

public final class HomeSearchBinding extends AbstractSearchBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362261, 1);
      viewIdMap.put(2131363911, 2);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void requestRebind() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.executeBindings();
   }

   public HomeSearchBinding(Object o, View view, CategoriesHomePageView view1, ConstraintLayout layout, CustomSearchView view2) {
      super(o, view, view1, layout, view2);
   }
}
