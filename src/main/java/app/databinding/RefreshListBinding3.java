package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public final class RefreshListBinding3 extends ToolbarLayoutBaseBinding {

   public static final SparseIntArray viewIndexes = new SparseIntArray();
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
   public final void I() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean M() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void O() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.R();
   }
}
