/*
 * Holds the views of a form made of an email view, a phone view, two text inputs, a submit button,
 * a logo and title, subtitle and footer texts, each as a final public field set once in the
 * constructor. A subclass passes the views in, and BindingBase receives the root and binding
 * component. This class adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AuthFormBaseBinding extends BindingBase {

    public static final int NONE = 0;

    public final ElmerioButtonView submitButton;

    public final EmailView emailView;

    public final ElmerioEditText firstInput;

    public final ShapeableImageView logoImage;

    public final ElmerioEditText secondInput;

    public final PhoneNumberView phoneView;

    public final ElmerioTextView footerView;

    public final ElmerioTextView titleView;

    public final ElmerioTextView subtitleView;

    /**
     * Public, non-final and without a setter here, so assigning it directly does not request a
     * rebind.
     */
    public LanguageWords mLanguageWords;

    /**
     * Parameters come in layout order, which differs from field order, and several share a type,
     * so a subclass that swaps two arguments still compiles but wires the wrong views.
     */
    public AuthFormBaseBinding(Object _bindingComponent, View _root, ElmerioButtonView submitButton, ElmerioEditText firstInput, ElmerioEditText secondInput, ShapeableImageView logoImage, EmailView emailView, PhoneNumberView phoneView, ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView footerView) {
        super(_root, 0, _bindingComponent);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.logoImage = logoImage;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

}
