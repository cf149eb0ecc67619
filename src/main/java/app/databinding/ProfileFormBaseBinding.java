/*
 * Holds a profile form: two text inputs, a phone input, a date and time container, two linear
 * containers, four labels, a terms checkbox and the enclosing constraint layout. It also carries
 * language-words and user models for subclasses. The constructor only stores the views, and two
 * getters return firstLabel and dateContainer under delivery-date names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.User;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileFormBaseBinding extends BindingBase {

    public final ElmerioEditText firstInput;

    public final ElmerioEditText secondInput;

    public final ConstraintLayout formLayout;

    public final ElmerioTextView firstLabel;

    public final ElmerioTextView fourthLabel;

    public final PhoneNumberView phoneInput;

    public final ElmerioTextView secondLabel;

    public final ElmerioTextView thirdLabel;

    public final ElmerioCheckBox termsCheckBox;

    public final DateTimeInputContainer dateContainer;

    public final LinearLayoutCompat firstContainer;

    public final LinearLayoutCompat secondContainer;

    /**
     * Both models are public, non-final and have no setter here, so assigning them directly
     * requests no rebind.
     */
    public LanguageWords mLanguageWords;

    public User mUser;

    /**
     * Parameters follow layout order, not field order, and the two ElmerioEditText and four
     * ElmerioTextView arguments can be swapped without a compile error.
     */
    public ProfileFormBaseBinding(Object _bindingComponent, View _root, ElmerioCheckBox termsCheckBox, LinearLayoutCompat firstContainer, LinearLayoutCompat secondContainer, DateTimeInputContainer dateContainer, ElmerioEditText firstInput, PhoneNumberView phoneInput, ElmerioEditText secondInput, ConstraintLayout formLayout, ElmerioTextView firstLabel, ElmerioTextView secondLabel, ElmerioTextView thirdLabel, ElmerioTextView fourthLabel) {
        super(_root, 0, _bindingComponent);
        this.termsCheckBox = termsCheckBox;
        this.dateContainer = dateContainer;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstInput = firstInput;
        this.phoneInput = phoneInput;
        this.secondInput = secondInput;
        this.formLayout = formLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    /** The gift form's send-date title (`select_send_date_and_time`), which its send-later switch shows. */
    public ElmerioTextView getTvDeliveryDate() {
        // Returns the same object as the public firstLabel field, so changes made through either
        // reference affect one view.
        return firstLabel;
    }

    /** The gift form's send date and time, which its send-later switch clears. */
    public DateTimeInputContainer getDeliveryDateInput() {
        // Same instance as the public dateContainer field.
        return dateContainer;
    }

}
