/*
 * Binds an empty-state layout (icon, image, layout and title) that has no data expressions, so
 * executeBindings only clears the dirty flag. The view constructor maps five slots from the root,
 * hands slots 1 to 4 to IconItemBaseBinding, tags the root and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class EmptyStateBinding4 extends IconItemBaseBinding {

   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Defaults to 0; invalidateAll sets it to 1 and executeBindings resets it, and that is all
    * hasPendingBindings reports.
    */
   public long dirtyFlags;

   static {
      viewIndexes.put(2131362096, 1);
      viewIndexes.put(2131362707, 2);
      viewIndexes.put(2131362737, 3);
      viewIndexes.put(2131363850, 4);
   }

   public EmptyStateBinding4(Object bindingComponent, View root, ElmerioIcons icon, AppCompatImageView image, ConstraintLayout layout, ElmerioTextView title) {
      super(bindingComponent, root, icon, image, layout, title);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public EmptyStateBinding4(View root) {
      // Five slots: index 0 plus the four indexes listed in viewIndexes.
      this(root, mapBindings(root, 5, null, viewIndexes));
   }

   private EmptyStateBinding4(View root, Object[] bindings) {
      this((Object) null, root, (ElmerioIcons) bindings[1], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[3], (ElmerioTextView) bindings[4]);
      setRootTag(root);
      // Leaves a pending flag so the next rebind pass runs executeBindings once and clears it.
      invalidateAll();
   }
}
