/*
 * Abstract holder for a layout's root, one button and three text views, plus a public
 * languageWords field that subclasses such as OrderCancelBinding read when they bind text.
 */
package app.databinding;

import android.view.View;

import com.elmerio.models.LanguageWords;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextsBinding2 extends BindingBase {

	public static final int NO_INDEX = 0;
	public final com.elmerio.views.widgets.ElmerioButtonView button;
	public final com.elmerio.views.widgets.ElmerioTextView titleView;
	public final com.elmerio.views.widgets.ElmerioTextView subtitleView;
	public final com.elmerio.views.widgets.ElmerioTextView priceView;
	public LanguageWords languageWords;

	/**
	 * Unlike the other bases here, this constructor takes the root view first and the binding
	 * component last, so callers must keep that order.
	 */
	public ButtonTextsBinding2(final View view, final com.elmerio.views.widgets.ElmerioButtonView button, final com.elmerio.views.widgets.ElmerioTextView titleView, final com.elmerio.views.widgets.ElmerioTextView subtitleView, final com.elmerio.views.widgets.ElmerioTextView priceView, final Object _bindingComponent) {
		super(view, NO_INDEX, _bindingComponent);
		this.button = button;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.priceView = priceView;
	}

}
