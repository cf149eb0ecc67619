/*
 * Holds final references to the button, input and label of a form row so subclasses can style
 * them; the constructor only stores the views after the base constructor receives the root.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonInputBinding extends BindingBase {
   public static final int $stable;
   public final ElmerioButtonView button;
   public final ElmerioEditText input;
   public final ElmerioTextView label;

   static {
      $stable = 0;
   }

   public ButtonInputBinding(Object o, View view, ElmerioButtonView button, ElmerioEditText input, ElmerioTextView label) {
      super(view, 0, o);
      this.button = button;
      this.input = input;
      this.label = label;
   }
}
