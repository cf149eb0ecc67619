/*
 * Binds a layout holding one icon view, with no bound expressions, so a pass only clears the dirty
 * bit. The constructor maps a two-slot array, clears the root's tag and stores itself on the root.
 * It then calls invalidateAll, which sets bit 0 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;

import androidx.databinding.ViewDataBinding;

public final class IconItemBinding3 extends AbstractIconBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // The icon is found by view id into slot 1; slot 0 is the root ConstraintLayout.
      viewIdMap.put(2131363827, 1);
   }

   public IconItemBinding3(View view) {
      this(view, mapBindings(view, 2, null, viewIdMap));
   }

   private IconItemBinding3(View view, Object[] bindings) {
      super(null, view, (ElmerioIcons)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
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
}
