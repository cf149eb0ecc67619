/*
 * Holds final references to a submit button, three icon-text actions, a subtitle and a label for a
 * checkout actions layout, all set once by the constructor.
 */
package app.databinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class CheckoutActionsBinding extends BindingBase {

   public static final int DEFAULT_INDEX;
   /**
    * Not final and not set by the constructor, so it stays null until a caller assigns it.
    */
   public LanguageWords words;
   public final ElmerioButtonView submitButton;
   public final ElmerioTextWithIconView primaryAction;
   public final ElmerioTextWithIconView secondaryAction;
   public final ElmerioTextView subtitle;
   public final ElmerioTextView label;
   public final ElmerioTextWithIconView tertiaryAction;

   static {
      DEFAULT_INDEX = 0;
   }

   public CheckoutActionsBinding(Object bindingComponent, View root, ElmerioButtonView submitButton, ElmerioTextWithIconView primaryAction, ElmerioTextWithIconView secondaryAction, ElmerioTextView subtitle, ElmerioTextView label, ElmerioTextWithIconView tertiaryAction) {
      // Passes the root, 0 and the binding component to BindingBase before the final view fields
      // are set.
      super(root, 0, bindingComponent);
      this.submitButton = submitButton;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.subtitle = subtitle;
      this.label = label;
      this.tertiaryAction = tertiaryAction;
   }
}
