/*
 * Binds a profile header whose right-hand icon gets a constant rounded background each time bit 0
 * is set. The constructor maps a six-slot array and hands the views to the superclass in its own
 * order. It then clears the tags on the icon and content layout, stores itself on the root and
 * calls invalidateAll, which sets bit 0 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ProfileHeaderBinding5 extends AbstractAvatarBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Slots 2 to 5 come from view ids; slot 1, the styled icon, and slot 0, the root layout, are
      // found by their tags.
      viewIdMap.put(2131362765, 2);
      viewIdMap.put(2131362766, 3);
      viewIdMap.put(2131362727, 4);
      viewIdMap.put(2131363731, 5);
   }

   public ProfileHeaderBinding5(View view) {
      this(view, mapBindings(view, 6, null, viewIdMap));
   }

   private ProfileHeaderBinding5(View view, Object[] bindings) {
      // The superclass order differs from slot order: slot 4 leads, and slot 0 comes second to
      // last.
      super(null, view, (AppCompatImageView)bindings[4], (ElmerioIcons)bindings[1], (AppCompatImageView)bindings[2], (ImageView)bindings[3], (ConstraintLayout)bindings[0], (ElmerioTextView)bindings[5]);
      this.dirtyFlags = -1L;
      this.iconRight.setTag(null);
      this.layoutContent.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((flags & 1L) != 0L) {
         ElmerioIcons icons = this.iconRight;
         BindingAdapters.setRoundedBackground(icons, getColorFromResource(icons, 2131100947), 0.0F, 0, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
