/*
 * Holds the arrange-and-sort screen's views as final fields, plus a mutable languageWords model
 * that binding code reads to fill text. The constructor passes the root and binding component to
 * BindingBase with 0 as the middle argument. It then stores each view exactly as given, so the
 * caller decides which concrete view fills each slot.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ArrangeSortScreenBinding extends BindingBase {

  public static final int DEFAULT_FLAGS;

  public final LottieAnimationView lottieView;

  public final CoordinatorLayout coordinator;

  public final EmptyStateView emptyState;

  public final RecyclerView recyclerView;

  public final CardView card;

  public final ArrangeSortView arrangeSort;

  public final ElmerioSwipeToRefreshLayout refreshLayout;

  /**
   * Not final and not set in the constructor, so it starts null; while it is null, the text
   * lookups that read it produce null strings.
   */
  public LanguageWords languageWords;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ArrangeSortScreenBinding(final Object bindingComponent,
      final View root, final LottieAnimationView lottieView,
      final CoordinatorLayout coordinator,
      final EmptyStateView emptyState,
      final RecyclerView recyclerView,
      final CardView card,
      final ArrangeSortView arrangeSort,
      final ElmerioSwipeToRefreshLayout refreshLayout) {
    super(root, 0, bindingComponent);
    this.lottieView = lottieView;
    this.coordinator = coordinator;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.card = card;
    this.arrangeSort = arrangeSort;
    this.refreshLayout = refreshLayout;
  }

}
