/*
 * Holds the four text views of an exit alert and the LanguageWords from which ExitAlertBinding
 * fills them.
 */
package app.databinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExitAlertBaseBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final ElmerioTextView aboutText;
    public final ElmerioTextView cancelText;
    public final ElmerioTextView logoutText;
    public final ElmerioTextView titleText;
    /**
     * A plain field, so assigning it marks nothing dirty, and the texts change only on a later
     * binding pass, such as one after invalidateAll.
     */
    public LanguageWords mLanguageWords;

    public ExitAlertBaseBinding(Object bindingComponent, View root, ElmerioTextView cancelText,
            ElmerioTextView logoutText, ElmerioTextView aboutText, ElmerioTextView titleText) {
        super(root, 0, bindingComponent);
        this.aboutText = aboutText;
        this.cancelText = cancelText;
        this.logoutText = logoutText;
        this.titleText = titleText;
    }
}
