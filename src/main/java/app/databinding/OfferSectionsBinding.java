/*
 * Holds an offer-sections layout's ConstraintLayout container, two RecyclerViews and an
 * OfferHeader as final fields. The constructor's recyclerView argument becomes firstList and
 * recyclerView1 becomes secondList, after BindingBase receives the root, 0 and the binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.offerComponents.OfferHeader;

import androidx.databinding.ViewDataBinding;

public abstract class OfferSectionsBinding extends BindingBase {

  public static final int DEFAULT_FLAGS;

  public final ConstraintLayout container;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final OfferHeader header;

  static {
    DEFAULT_FLAGS = 0;
  }

  public OfferSectionsBinding(final Object bindingComponent,
      final View root,
      final ConstraintLayout container,
      final RecyclerView recyclerView,
      final RecyclerView recyclerView1,
      final OfferHeader header) {
    super(root, 0, bindingComponent);
    this.container = container;
    this.firstList = recyclerView;
    this.secondList = recyclerView1;
    this.header = header;
  }

}
