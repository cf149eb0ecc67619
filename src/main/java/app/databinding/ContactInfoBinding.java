/*
 * Holds the views of a contact card: email and phone views, a profile image, name, note and
 * status-date text views, and a status button. The constructor stores the seven views and passes
 * the root and bindingComponent to BindingBase. The constructor never sets words, a public field,
 * so it reads null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class ContactInfoBinding extends BindingBase {

    public static final int DEFAULT_VALUE = 0;
    public final com.elmerio.views.EmailView emailView;
    public final com.elmerio.views.PhoneNumberView phoneNumberView;
    public final com.google.android.material.imageview.ShapeableImageView userImage;
    public final com.elmerio.views.widgets.ElmerioTextView userName;
    public final com.elmerio.views.widgets.ElmerioTextView userNote;
    public final com.elmerio.views.widgets.ElmerioButtonView userStatus;
    public final com.elmerio.views.widgets.ElmerioTextView userStatusDate;
    public com.elmerio.models.LanguageWords words;

    /**
     * Each view is stored exactly as passed, in parameter order, with no null checks.
     */
    public ContactInfoBinding(Object _bindingComponent, View _root, com.elmerio.views.EmailView emailView, com.elmerio.views.PhoneNumberView phoneNumberView, com.google.android.material.imageview.ShapeableImageView userImage, com.elmerio.views.widgets.ElmerioTextView userName, com.elmerio.views.widgets.ElmerioTextView userNote, com.elmerio.views.widgets.ElmerioButtonView userStatus, com.elmerio.views.widgets.ElmerioTextView userStatusDate) {
        super( _root, DEFAULT_VALUE, _bindingComponent);
        this.emailView = emailView;
        this.phoneNumberView = phoneNumberView;
        this.userImage = userImage;
        this.userName = userName;
        this.userNote = userNote;
        this.userStatus = userStatus;
        this.userStatusDate = userStatusDate;
    }

}
