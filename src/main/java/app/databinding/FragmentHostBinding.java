/*
 * Binds a layout holding an icon view and a FragmentContainerView, with nothing to bind, so
 * executeBindings only clears the bit invalidateAll sets. Constructing from a root view maps the
 * tree, stores the binding on the root and requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.elmerio.views.widgets.ElmerioIcons;

public final class FragmentHostBinding extends AbstractFragmentHostBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Three view ids map to slots 1 to 3 of a four-slot array; only slots 1 and 2 reach the
      // superclass.
      viewIdMap.put(2131363575, 1);
      viewIdMap.put(2131362723, 2);
      viewIdMap.put(2131362964, 3);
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

   public FragmentHostBinding(Object o, View view, ElmerioIcons icons, FragmentContainerView container) {
      super(o, view, icons, container);
   }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public FragmentHostBinding(View root) {
      this(root, mapBindings(root, 4, null, viewIdMap));
   }

   private FragmentHostBinding(View root, Object[] bindings) {
      this((Object) null, root, (ElmerioIcons) bindings[1], (FragmentContainerView) bindings[2]);
      setRootTag(root);
      invalidateAll();
   }
}
