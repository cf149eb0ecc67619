/*
 * The concrete binding for the icon list layout binds no expressions, so executeBindings only
 * clears the bit that invalidateAll sets before requesting a rebind. The root-view constructor
 * maps a five-slot array and passes the icon, list and label from slots 1 to 3 to
 * IconListBinding2. It then stores itself on the root and starts the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class IconRecyclerBinding extends IconListBinding2 {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // All four mapped ids point at slots 1 to 4, so none of these views needs a binding tag.
      viewIdMap.put(2131363850, 1);
      viewIdMap.put(2131362723, 2);
      viewIdMap.put(2131363415, 3);
      viewIdMap.put(2131363342, 4);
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

   public IconRecyclerBinding(Object o, View view, ElmerioIcons icon, RecyclerView list, ElmerioTextView label) {
      super(o, view, icon, list, label);
   }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public IconRecyclerBinding(View root) {
      this(root, mapBindings(root, 5, null, viewIdMap));
   }

   private IconRecyclerBinding(View root, Object[] bindings) {
      this((Object) null, root, (ElmerioIcons) bindings[1], (RecyclerView) bindings[2], (ElmerioTextView) bindings[3]);
      setRootTag(root);
      invalidateAll();
   }
}
