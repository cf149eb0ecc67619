/*
 * Holds final references to a constraint layout, a RecyclerView and a swipe-to-refresh layout for
 * subclasses, storing each view once after the base constructor receives the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding4 extends BindingBase {
   public static final int $stable;
   public final ConstraintLayout container;
   public final RecyclerView list;
   public final ElmerioSwipeToRefreshLayout refreshLayout;

   static {
      $stable = 0;
   }

   public RefreshListBinding4(Object o, View view, ConstraintLayout container, RecyclerView list, ElmerioSwipeToRefreshLayout refreshLayout) {
      super(view, 0, o);
      this.container = container;
      this.list = list;
      this.refreshLayout = refreshLayout;
   }
}
