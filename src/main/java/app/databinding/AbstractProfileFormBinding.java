/*
 * Gathers the views of a profile edit form. These are an avatar, text fields for name, email,
 * phone and password with their labels, a gender radio group with male and female buttons, and a
 * date view and label for birth. It also holds a country row, a save button, a delete-account
 * view, an icons view, a refresh layout and a title. A subclass maps the views from the layout and
 * passes them in, and the constructor only assigns them. The LanguageWords field is the one member
 * that is not final, left for binding code to set.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.features.store.profile.views.DeleteAccountView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractProfileFormBinding extends BindingBase {
    public static final int INITIAL_FLAGS = 0;
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout birthLayout;
    public final ElmerioTextView birthLabel;
    public final DateView dateView;
    public final ConstraintLayout countryLayout;
    public final ElmerioTextView countryLabel;
    public final AppCompatRadioButton femaleRadio;
    public final RadioGroup genderGroup;
    public final ElmerioTextView genderLabel;
    public final ConstraintLayout genderLayout;
    public final ConstraintLayout emailLayout;
    public final ElmerioTextView emailLabel;
    public final DeleteAccountView deleteAccountView;
    public final ElmerioEditText emailField;
    public LanguageWords languageWords;
    public final AppCompatRadioButton maleRadio;
    public final ConstraintLayout nameLayout;
    public final ElmerioTextView nameLabel;
    public final ElmerioEditText nameField;
    public final ElmerioEditText passwordField;
    public final ElmerioTextView passwordLabel;
    public final ElmerioEditText phoneField;
    public final ElmerioTextView phoneLabel;
    public final ElmerioButtonView saveButton;
    public final ElmerioIcons iconsView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final ElmerioTextView titleView;

    /**
     * Twenty-six views arrive by position, many of one type, so a swapped argument still compiles.
     * The four ElmerioEditText go to name, email, phone and password in that order. The seven
     * ElmerioTextView after the refresh layout go to the name, email, phone, password, gender,
     * birth and country labels.
     */
    public AbstractProfileFormBinding(Object _bindingComponent, View _root, ElmerioButtonView elmerioButtonView, DateView dateView2, DeleteAccountView deleteAccountView2, ConstraintLayout constraintLayout, ElmerioIcons iconsView2, ConstraintLayout constraintLayout2, ElmerioEditText elmerioEditText, ElmerioEditText elmerioEditText2, ElmerioEditText elmerioEditText3, ElmerioEditText elmerioEditText4, ElmerioTextView elmerioTextView, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, AppCompatRadioButton appCompatRadioButton, AppCompatRadioButton appCompatRadioButton2, RadioGroup radioGroup, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextView elmerioTextView6, ElmerioTextView elmerioTextView7, ElmerioTextView elmerioTextView8) {
        super(_root, 0, _bindingComponent);
        this.saveButton = elmerioButtonView;
        this.dateView = dateView2;
        this.deleteAccountView = deleteAccountView2;
        this.nameLayout = constraintLayout;
        this.iconsView = iconsView2;
        this.emailLayout = constraintLayout2;
        this.nameField = elmerioEditText;
        this.emailField = elmerioEditText2;
        this.phoneField = elmerioEditText3;
        this.passwordField = elmerioEditText4;
        // The first ElmerioTextView argument is the title; the other seven come after the refresh
        // layout and are the field labels.
        this.titleView = elmerioTextView;
        this.avatarImage = shapeableImageView;
        // The third to fifth ConstraintLayout arguments fill the birth, gender and country rows;
        // the first two went to name and email above.
        this.birthLayout = constraintLayout3;
        this.genderLayout = constraintLayout4;
        this.countryLayout = constraintLayout5;
        // The first radio argument becomes maleRadio and the second femaleRadio.
        this.maleRadio = appCompatRadioButton;
        this.femaleRadio = appCompatRadioButton2;
        this.genderGroup = radioGroup;
        this.refreshLayout = elmerioSwipeToRefreshLayout;
        this.nameLabel = elmerioTextView2;
        this.emailLabel = elmerioTextView3;
        this.phoneLabel = elmerioTextView4;
        this.passwordLabel = elmerioTextView5;
        this.genderLabel = elmerioTextView6;
        this.birthLabel = elmerioTextView7;
        this.countryLabel = elmerioTextView8;
    }
}
