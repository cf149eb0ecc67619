/*
 * Binds a contact form layout made of a submit button, email and phone input views, an icon, a
 * container and four text views for title, label, hint and error. Subclasses pass the views into
 * the constructor, which hands the root and the binding component to BindingBase and stores each
 * view as a final field. The static inflate method builds an instance by inflating a fixed layout
 * resource through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactInfoBinding2 extends BindingBase {

    public static final int NONE;
    /**
     * Unlike the view fields, this field is public and mutable. Nothing in this class assigns it,
     * so it stays null until it is set from outside.
     */
    public LanguageWords mLanguageWords;

    // Field
    public final ElmerioButtonView submitButton;
    public final EmailView emailView;
    public final PhoneNumberView phoneView;
    public final ElmerioIcons icons;
    public final ConstraintLayout container;
    public final ElmerioTextView titleText;
    public final ElmerioTextView labelText;
    public final ElmerioTextView hintText;
    public final ElmerioTextView errorText;

    static {
        NONE = 0;
    }

    // Constructor
    public ContactInfoBinding2(Object bindingComponent, View root, ElmerioButtonView submitButton, EmailView emailView,
            PhoneNumberView phoneView, ElmerioIcons icons, ConstraintLayout container, ElmerioTextView titleText,
            ElmerioTextView labelText, ElmerioTextView hintText, ElmerioTextView errorText) {
        super(root, 0, bindingComponent);
        this.submitButton = submitButton;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.icons = icons;
        this.container = container;
        this.titleText = titleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    // the data-binding compiler's inflate, dropped by R8
    public static ContactInfoBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic in its result, so the return type of this method
        // fixes the binding type to ContactInfoBinding2. Whether the inflated view is attached to
        // parent follows attachToParent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.notify_availability, parent, attachToParent);
    }
}
