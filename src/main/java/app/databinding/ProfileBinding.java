/*
 * Abstract holder for a profile row with an avatar, an icon, left and right layouts, a title and a
 * subtitle with an icon. The constructor stores each view once in a final field. Unlike several
 * sibling bases here, it has no languageWords field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends BindingBase {

	public static final int NO_INDEX = 0;
	public final com.google.android.material.imageview.ShapeableImageView avatarView;
	public final com.elmerio.views.widgets.ElmerioIcons iconView;
	public final androidx.constraintlayout.widget.ConstraintLayout leftLayout;
	public final androidx.constraintlayout.widget.ConstraintLayout rightLayout;
	public final com.elmerio.views.widgets.ElmerioTextView titleView;
	public final com.elmerio.views.widgets.ElmerioTextWithIconView subtitleView;

	/**
	 * The two ConstraintLayout parameters are adjacent and of the same type, so swapping
	 * leftLayout and rightLayout at a call site compiles but mirrors them.
	 */
	public ProfileBinding(final Object _bindingComponent, final View view, final com.google.android.material.imageview.ShapeableImageView avatarView, final com.elmerio.views.widgets.ElmerioIcons iconView, final androidx.constraintlayout.widget.ConstraintLayout leftLayout, final androidx.constraintlayout.widget.ConstraintLayout rightLayout, final com.elmerio.views.widgets.ElmerioTextView titleView, final com.elmerio.views.widgets.ElmerioTextWithIconView subtitleView) {
		super(view, NO_INDEX, _bindingComponent);
		this.avatarView = avatarView;
		this.iconView = iconView;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

}
