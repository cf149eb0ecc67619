/*
 * Binds a layout whose only referenced view is a RecyclerView, with no bound expressions, so a
 * pass only clears the bit invalidateAll sets. Building from a root view maps a two-slot array,
 * keeps slot 1 as the list, stores itself on the root and schedules the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ListBinding2 extends BindingBase {
   public static final int $stable;
   public long dirtyFlags;
   public final RecyclerView list;

   static {
      $stable = 0;
   }

   public ListBinding2(Object o, View view, RecyclerView list) {
      super(view, 0, o);
      this.list = list;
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

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public ListBinding2(View root) {
      // No id map is given, so the list in slot 1 is found only through its binding tag.
      this(root, mapBindings(root, 2, null, null));
   }

   private ListBinding2(View root, Object[] bindings) {
      this((Object) null, root, (RecyclerView) bindings[1]);
      setRootTag(root);
      invalidateAll();
   }
}
