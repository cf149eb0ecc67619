/*
 * Holds final references to an icon, a RecyclerView and a label for subclasses, and offers a
 * static inflate for the icon_recycler layout.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconListBinding2 extends BindingBase {
   public static final int $stable;
   public final ElmerioIcons icon;
   public final RecyclerView list;
   public final ElmerioTextView label;

   static {
      $stable = 0;
   }

   public IconListBinding2(Object o, View view, ElmerioIcons icon, RecyclerView list, ElmerioTextView label) {
      super(view, 0, o);
      this.icon = icon;
      this.list = list;
      this.label = label;
   }

   // the data-binding compiler's inflate, dropped by R8
   public static IconListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
      // The generic result of DataBindingUtil.inflate is cast to IconListBinding2, so the binding
      // registered for icon_recycler must be this type or a subclass.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.icon_recycler, parent, attachToParent);
   }
}
