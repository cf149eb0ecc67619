/*
 * Binds a refreshable list screen made of two frame containers, a RecyclerView, a swipe-to-refresh
 * layout and a custom toolbar, all passed up to ToolbarLayoutBaseBinding. It has no data
 * expressions, so executeBindings only clears the flag that invalidateAll sets to 2. An instance
 * is built either from an existing root through mapBindings or by inflate through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.R;

import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public final class RefreshListBinding3 extends ToolbarLayoutBaseBinding {

   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Defaults to 0 until the constructor's invalidateAll sets it to 2; any nonzero value makes
    * hasPendingBindings return true.
    */
   public long dirtyFlags;

   static {
      viewIndexes.put(2131363899, 1);
      viewIndexes.put(2131363509, 2);
      viewIndexes.put(2131363321, 3);
      viewIndexes.put(2131362149, 4);
      viewIndexes.put(2131363154, 5);
   }

   public RefreshListBinding3(Object bindingComponent, View root, FrameLayout loaderContainer, FrameLayout contentContainer, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout refreshLayout, CustomToolbarView toolbar) {
      super(bindingComponent, root, loaderContainer, contentContainer, recyclerView, refreshLayout, toolbar);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public RefreshListBinding3(View root) {
      // Six slots: index 0 plus indexes 1 to 5 from viewIndexes.
      this(root, mapBindings(root, 6, null, viewIndexes));
   }

   private RefreshListBinding3(View root, Object[] bindings) {
      this((Object) null, root, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (RecyclerView) bindings[3], (ElmerioSwipeToRefreshLayout) bindings[4], (CustomToolbarView) bindings[5]);
      setRootTag(root);
      invalidateAll();
   }

   public static RefreshListBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // DataBindingUtil inflates the layout and returns its binding; attachToParent decides
      // whether the inflated root is added to parent.
      return DataBindingUtil.inflate(inflater, R.layout.refresh_list_3, parent, attachToParent);
   }
}
