/*
 * Binds the auto-sized text list layout, which has no bound expressions, so a pass only clears the
 * single dirty bit that invalidateAll sets. The public constructor maps the view tree and hands
 * the list, the auto-size view and the text view to the superclass. It then stores itself on the
 * root and schedules that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class AutoTextListBinding extends AbstractAutoSizeBinding {
   /**
    * Maps each listed view id to a slot, 1 to 4, in the array mapBindings fills, for views found
    * by id rather than by binding tag.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131363798, 1);
      viewIdMap.put(2131363816, 2);
      viewIdMap.put(2131362096, 3);
      viewIdMap.put(2131363346, 4);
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

   public AutoTextListBinding(Object o, View view, RecyclerView view1, ElmerioAutoTextSizeView view2, ElmerioTextView view3) {
      super(o, view, view1, view2, view3);
   }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public AutoTextListBinding(View root) {
      this(root, mapBindings(root, 5, null, viewIdMap));
   }

   private AutoTextListBinding(View root, Object[] bindings) {
      this((Object) null, root, (RecyclerView) bindings[1], (ElmerioAutoTextSizeView) bindings[2], (ElmerioTextView) bindings[3]);
      setRootTag(root);
      invalidateAll();
   }
}
