/*
 * Binds an empty-state layout made of an icon view and two text views, with no bound expressions,
 * so each pass only clears the dirty bit. A static inflate builds it through DataBindingUtil. The
 * view-taking constructor maps an existing tree, stores the binding on the root and schedules the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elmerio.R;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class EmptyStateBinding5 extends AbstractTwoLabelBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Slots 1 to 4 are found by view id; the constructor reads slots 1 to 3.
      viewIdMap.put(2131362728, 1);
      viewIdMap.put(2131363720, 2);
      viewIdMap.put(2131362708, 3);
      viewIdMap.put(2131363652, 4);
   }

   public static EmptyStateBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The generic result is cast to EmptyStateBinding5 here, so a different binding class
      // registered for this layout would throw ClassCastException.
      return DataBindingUtil.inflate(inflater, R.layout.empty_state_5, parent, attachToParent);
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

   public EmptyStateBinding5(Object o, View view, ElmerioIcons icons, ElmerioTextView view1, ElmerioTextView view2) {
      super(o, view, icons, view1, view2);
   }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public EmptyStateBinding5(View root) {
      this(root, mapBindings(root, 5, null, viewIdMap));
   }

   private EmptyStateBinding5(View root, Object[] bindings) {
      this((Object) null, root, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3]);
      setRootTag(root);
      invalidateAll();
   }
}
