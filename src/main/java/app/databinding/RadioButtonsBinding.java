/*
 * Abstract holder for a button, an icon view, a radio group and a label, plus a public
 * languageWords field. SaveButtonBinding extends it and reads languageWords to set the button
 * text.
 */
package app.databinding;

import android.view.View;

import com.elmerio.models.LanguageWords;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonsBinding extends BindingBase {

	public static final int NO_INDEX = 0;
	public final com.elmerio.views.widgets.ElmerioButtonView button;
	public final com.elmerio.views.widgets.ElmerioIcons icons;
	public final android.widget.RadioGroup radioGroup;
	public final com.elmerio.views.widgets.ElmerioTextView labelView;
	public LanguageWords languageWords;

	/**
	 * Takes the binding component, then the root, then the views in field order.
	 */
	public RadioButtonsBinding(final Object _bindingComponent, final View view, final com.elmerio.views.widgets.ElmerioButtonView button, final com.elmerio.views.widgets.ElmerioIcons icons, final android.widget.RadioGroup radioGroup, final com.elmerio.views.widgets.ElmerioTextView labelView) {
		super(view, NO_INDEX, _bindingComponent);
		this.button = button;
		this.icons = icons;
		this.radioGroup = radioGroup;
		this.labelView = labelView;
	}

}
