/*
 * Binds an avatar item whose only bound work is calling setImageCorners on the image with constant
 * arguments. invalidateAll sets bit 0 and requests a rebind. executeBindings takes and clears the
 * bits under the lock and applies the corners only when bit 0 was set. hasPendingBindings reports
 * whether any bit remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;

public final class AvatarItemBinding extends ImageTextItemBinding3 {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Slots 2 to 4 are found by view id; slot 1, the image, has no entry, so mapBindings must
      // find it by its binding tag.
      viewIdMap.put(2131363731, 2);
      viewIdMap.put(2131363671, 3);
      viewIdMap.put(2131363862, 4);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The arguments never change, so the corners are reapplied only on a full pass such as the
      // one the constructor triggers.
      if ((flags & 1L) != 0L) {
         BindingAdapters.setImageCorners(this.image, 2.0F, 0.0F, 0.0F);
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

   public AvatarItemBinding(Object o, View view, ShapeableImageView image, ElmerioTextWithIconView titleWithIcon, ElmerioTextView label, ElmerioTextWithIconView subtitleWithIcon) {
      super(o, view, image, titleWithIcon, label, subtitleWithIcon);
   }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public AvatarItemBinding(View root) {
      this(root, mapBindings(root, 5, null, viewIdMap));
   }

   private AvatarItemBinding(View root, Object[] bindings) {
      this((Object) null, root, (ShapeableImageView) bindings[1], (ElmerioTextWithIconView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextWithIconView) bindings[4]);
      setRootTag(root);
      invalidateAll();
   }
}
