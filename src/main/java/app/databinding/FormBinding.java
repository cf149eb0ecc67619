/*
 * Abstract holder for the views of a form layout with email and phone inputs, a checkbox and a
 * submit button, plus a public languageWords field that subclass binding code can read. The
 * constructor copies each view reference into a final field once, and nothing else in the class
 * changes them.
 */
package app.databinding;

import android.view.View;

import com.elmerio.models.LanguageWords;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends BindingBase {

	public static final int NO_INDEX = 0;
	/**
	 * Stays null until it is set from outside. Because it is public and non-final, it can be
	 * swapped between binding passes, unlike the view fields below.
	 */
	public LanguageWords languageWords;
	public final com.google.android.material.tabs.TabLayout tabLayout;
	public final android.widget.ImageView firstIcon;
	public final android.widget.ImageView secondIcon;
	public final android.widget.ImageView thirdIcon;
	public final com.elmerio.views.widgets.ElmerioTextView labelView;
	public final com.elmerio.views.widgets.ElmerioButtonView submitButton;
	public final com.elmerio.views.widgets.ElmerioCheckBox checkBox;
	public final com.elmerio.views.EmailView emailView;
	public final com.elmerio.views.PhoneNumberView phoneView;
	public final com.google.android.material.imageview.ShapeableImageView avatarView;
	public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
	public final com.elmerio.views.widgets.ElmerioTextView textOne;
	public final com.elmerio.views.widgets.ElmerioTextView textTwo;
	public final com.elmerio.views.widgets.ElmerioTextView textThree;
	public final com.elmerio.views.widgets.ElmerioTextView textFour;
	public final com.elmerio.views.widgets.ElmerioTextView textFive;

	/**
	 * Parameters come in this order: binding component, root view, then the views in field order.
	 * Several share a type (three ImageView and six ElmerioTextView), so a caller that passes them
	 * out of order still compiles but binds the wrong views.
	 */
	public FormBinding(final Object _bindingComponent, final View view, final com.google.android.material.tabs.TabLayout tabLayout, final android.widget.ImageView firstIcon, final android.widget.ImageView secondIcon, final android.widget.ImageView thirdIcon, final com.elmerio.views.widgets.ElmerioTextView labelView, final com.elmerio.views.widgets.ElmerioButtonView submitButton, final com.elmerio.views.widgets.ElmerioCheckBox checkBox, final com.elmerio.views.EmailView emailView, final com.elmerio.views.PhoneNumberView phoneView, final com.google.android.material.imageview.ShapeableImageView avatarView, final androidx.constraintlayout.widget.ConstraintLayout formLayout, final com.elmerio.views.widgets.ElmerioTextView textOne, final com.elmerio.views.widgets.ElmerioTextView textTwo, final com.elmerio.views.widgets.ElmerioTextView textThree, final com.elmerio.views.widgets.ElmerioTextView textFour, final com.elmerio.views.widgets.ElmerioTextView textFive) {
		super(view, NO_INDEX, _bindingComponent);
		this.tabLayout = tabLayout;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.labelView = labelView;
		this.submitButton = submitButton;
		this.checkBox = checkBox;
		this.emailView = emailView;
		this.phoneView = phoneView;
		this.avatarView = avatarView;
		this.formLayout = formLayout;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
		this.textFive = textFive;
	}

}
