/*
 * Abstract holder for a payment-method screen: a save button, a back icon, a radio group and a
 * title, plus a words field. Concrete subclasses must implement setWords, which receives the
 * LanguageWords to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentMethodBinding extends BindingBase {
    public static final int rootIndex = 0;
    public final ElmerioIcons backIcon;
    public final RadioGroup paymentGroup;
    public final ElmerioButtonView saveButton;
    public final ElmerioTextView titleText;
    public LanguageWords words;

    public PaymentMethodBinding(Object obj, View view, ElmerioButtonView elmerioButtonView, ElmerioIcons elmerioIcons, RadioGroup radioGroup, ElmerioTextView elmerioTextView) {
        super(view, rootIndex, obj);
        this.saveButton = elmerioButtonView;
        this.backIcon = elmerioIcons;
        this.paymentGroup = radioGroup;
        this.titleText = elmerioTextView;
    }

    /**
     * Declared abstract, so each concrete subclass decides what supplying new words does to the
     * field and to the views.
     */
    public abstract void setWords(LanguageWords languageWords);
}
