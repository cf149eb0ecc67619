/*
 * Holds the final root layout, icon and title of an icon-with-title item, set once by the
 * constructor. The view passed first goes to BindingBase together with 0 and the binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class IconTextBinding5 extends BindingBase {

   public static final int DEFAULT_INDEX;
   public final ConstraintLayout root;
   public final ElmerioIcons icon;
   public final ElmerioTextView title;

   static {
      DEFAULT_INDEX = 0;
   }

   public IconTextBinding5(View view, ConstraintLayout root, ElmerioIcons icon, ElmerioTextView title, Object bindingComponent) {
      super(view, 0, bindingComponent);
      this.root = root;
      this.icon = icon;
      this.title = title;
   }
}
