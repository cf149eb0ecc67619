/*
 * Keeps final references to a root layout, a QuantityItemView and a title for a quantity row, set
 * once by the constructor. The constructor forwards the outer view, 0 and the binding component to
 * BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class QuantityItemBinding extends BindingBase {

   public static final int DEFAULT_INDEX;
   public final ConstraintLayout root;
   public final QuantityItemView quantity;
   public final ElmerioTextView title;

   static {
      DEFAULT_INDEX = 0;
   }

   public QuantityItemBinding(Object bindingComponent, View view, ConstraintLayout root, QuantityItemView quantity, ElmerioTextView title) {
      super(view, 0, bindingComponent);
      this.root = root;
      this.quantity = quantity;
      this.title = title;
   }
}
