/*
 * Binds the home search header, made of a categories view, a constraint layout and a search view.
 * None of them has a bound expression, so a pass only clears the dirty bit. The root-view
 * constructor fills a four-slot array, forwards slots 1 to 3, stores itself on the root and
 * requests the first pass.
 */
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
      // Only slots 1 and 2 have view id entries; slot 3 has none, so mapBindings can only fill it
      // from a binding tag.
      viewIdMap.put(2131362261, 1);
      viewIdMap.put(2131363911, 2);
   }

   @Override
   public final void executeBindings() {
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
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public HomeSearchBinding(Object o, View view, CategoriesHomePageView view1, ConstraintLayout layout, CustomSearchView view2) {
      super(o, view, view1, layout, view2);
   }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public HomeSearchBinding(View root) {
      this(root, mapBindings(root, 4, null, viewIdMap));
   }

   private HomeSearchBinding(View root, Object[] bindings) {
      this((Object) null, root, (CategoriesHomePageView) bindings[1], (ConstraintLayout) bindings[2], (CustomSearchView) bindings[3]);
      setRootTag(root);
      invalidateAll();
   }
}
