/*
 * Holds the views of a contact form for subclasses to bind: phone and email inputs, a free text
 * input, a checkbox, a submit button, an icon and four text views, plus a languageWords model. The
 * constructor stores each view once in a final field and passes 0 as the local field count to
 * BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactFormBinding extends BindingBase {
    public static final int rootIndex = 0;
    /**
     * This is the only non-final field; callers may replace it at any time, and nothing in this
     * class reacts when they do.
     */
    public LanguageWords languageWords;
    public final PhoneNumberView phoneView;
    public final ElmerioButtonView submitButton;
    public final ElmerioCheckBox checkBox;
    public final EmailView emailView;
    public final ElmerioEditText inputText;
    public final ElmerioIcons icons;
    public final ConstraintLayout container;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView hintText;
    public final ElmerioTextView footerText;

    public ContactFormBinding(Object _bindingComponent, View _root, PhoneNumberView phoneView, ElmerioButtonView submitButton, ElmerioCheckBox checkBox, EmailView emailView, ElmerioEditText inputText, ElmerioIcons icons, ConstraintLayout container, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView hintText, ElmerioTextView footerText) {
        // A subclass must pass views in the parameter order. Swapping two views of the same type,
        // such as the four ElmerioTextView ones, still compiles but binds the wrong view.
        super(_root, 0, _bindingComponent);
        this.phoneView = phoneView;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.emailView = emailView;
        this.inputText = inputText;
        this.icons = icons;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
