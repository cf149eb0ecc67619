/*
 * Binds an order list layout that has no data expressions. The view constructor maps nine slots
 * from the root using viewIndexes and passes the layout, the RecyclerView, four text views and an
 * icon-text view to ListItemBaseBinding. It then tags the root and calls invalidateAll. The dirty
 * flag is set to 1 only by invalidateAll and cleared by executeBindings, so a rebind changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class OrderListBinding extends ListItemBaseBinding {

   /**
    * Pairs eight view keys with slot indexes 1 to 8.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIndexes.put(2131362879, 1);
      viewIndexes.put(2131362629, 2);
      viewIndexes.put(2131363834, 3);
      viewIndexes.put(2131363738, 4);
      viewIndexes.put(2131363739, 5);
      viewIndexes.put(2131363755, 6);
      viewIndexes.put(2131363757, 7);
      viewIndexes.put(2131363335, 8);
   }

   public OrderListBinding(Object bindingComponent, View root, ConstraintLayout layout, RecyclerView recyclerView, ElmerioTextView textView1, ElmerioTextView textView2, ElmerioTextView textView3, ElmerioTextView textView4, ElmerioTextWithIconView iconTextView) {
      super(bindingComponent, root, layout, recyclerView, textView1, textView2, textView3, textView4, iconTextView);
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
   public OrderListBinding(View root) {
      // Nine slots cover index 0 plus the highest listed index, 8.
      this(root, mapBindings(root, 9, null, viewIndexes));
   }

   private OrderListBinding(View root, Object[] bindings) {
      // Slots 1 to 7 are cast in the same order in which the public constructor takes its views.
      this((Object) null, root, (ConstraintLayout) bindings[1], (RecyclerView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[6], (ElmerioTextWithIconView) bindings[7]);
      setRootTag(root);
      invalidateAll();
   }
}
