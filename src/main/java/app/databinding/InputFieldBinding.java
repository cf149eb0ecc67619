/*
 * Binds an input field of an edit text and a label. Whenever bit 0 is set, it passes the edit text
 * to setRoundedBackground with two getColorFromResource values and fixed numbers. invalidateAll
 * sets that bit and requests a rebind; executeBindings reads and clears the bits under the lock
 * first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class InputFieldBinding extends AbstractInputFieldBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Only the label, slot 2, has a view id entry; slot 1, the styled input, is found by its
      // binding tag.
      viewIdMap.put(2131363795, 2);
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
         BindingAdapters.setRoundedBackground(input, getColorFromResource(input, 2131100947), 1.5F, getColorFromResource(this.input, 2131099821), 4.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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

   public InputFieldBinding(View view, ElmerioEditText input, ElmerioTextView label, Object o) {
      super(view, input, label, o);
   }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public InputFieldBinding(View root) {
      this(root, mapBindings(root, 3, null, viewIdMap));
   }

   private InputFieldBinding(View root, Object[] bindings) {
      // Unlike its sibling bindings, this superclass takes the root view first and the trailing
      // argument last.
      this(root, (ElmerioEditText) bindings[1], (ElmerioTextView) bindings[2], (Object) null);
      setRootTag(root);
      invalidateAll();
   }
}
