/*
 * Binds a form row with a button, an input and a label, and styles the input with a constant
 * rounded background on each full pass. It follows the same dirty-bit cycle as the other bindings:
 * invalidateAll sets bit 0 and asks for a rebind. executeBindings clears the bits under the lock
 * and acts only if bit 0 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ButtonFormBinding extends ButtonInputBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Only slots 2 and 3 come from view ids; slot 1, the styled input, is found by its binding
      // tag.
      viewIdMap.put(2131363871, 2);
      viewIdMap.put(2131362225, 3);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((flags & 1L) != 0L) {
         ElmerioEditText input = this.input;
         BindingAdapters.setRoundedBackground(input, getColorFromResource(input, 2131099879), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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

   public ButtonFormBinding(Object o, View view, ElmerioButtonView button, ElmerioEditText input, ElmerioTextView label) {
      super(o, view, button, input, label);
   }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public ButtonFormBinding(View root) {
      this(root, mapBindings(root, 4, null, viewIdMap));
   }

   private ButtonFormBinding(View root, Object[] bindings) {
      // The superclass takes the button first, so slot 2 is passed before slot 1.
      this((Object) null, root, (ElmerioButtonView) bindings[2], (ElmerioEditText) bindings[1], (ElmerioTextView) bindings[3]);
      setRootTag(root);
      invalidateAll();
   }
}
