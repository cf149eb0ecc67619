/*
 * Binds an icon item laid out as an icon, a frame and a label, and gives the frame a constant
 * rounded background whenever bit 0 is set. invalidateAll sets that bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock before styling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class IconItemBinding2 extends AbstractFrameBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Slots 2 to 5 are found by view id; slot 1, the styled frame, has no entry and is found by
      // its binding tag.
      viewIdMap.put(2131362588, 2);
      viewIdMap.put(2131363850, 3);
      viewIdMap.put(2131362723, 4);
      viewIdMap.put(2131363415, 5);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((flags & 1L) != 0L) {
         FrameLayout frame = this.frameContent;
         BindingAdapters.setRoundedBackground(frame, getColorFromResource(frame, 2131099879), 0.0F, 0, 16.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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

   public IconItemBinding2(Object o, View view, ElmerioIcons icons, FrameLayout layout, ElmerioTextView view1) {
      super(o, view, icons, layout, view1);
   }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public IconItemBinding2(View root) {
      this(root, mapBindings(root, 6, null, viewIdMap));
   }

   private IconItemBinding2(View root, Object[] bindings) {
      // The superclass takes the icon before the frame, so slot 2 is passed ahead of slot 1.
      this((Object) null, root, (ElmerioIcons) bindings[2], (FrameLayout) bindings[1], (ElmerioTextView) bindings[3]);
      setRootTag(root);
      invalidateAll();
   }
}
