/*
 * Abstract holder for a screen that pairs a refreshable list with an empty-state view, an icon and
 * several text views. WalletBinding2 fills it from a mapped view array and reads languageWords
 * when it binds texts. All view fields are final and set only in the constructor. languageWords is
 * public and mutable, so it can be replaced between binding passes.
 */
package app.databinding;

import android.view.View;

import com.elmerio.models.LanguageWords;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding2 extends BindingBase {

	public static final int NO_INDEX = 0;
	public final androidx.appcompat.widget.AppCompatImageView iconView;
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
	public final com.elmerio.views.widgets.ElmerioTextView titleView;
	public final com.elmerio.views.widgets.ElmerioTextView subtitleView;
	public final com.elmerio.views.widgets.ElmerioTextView messageView;
	public final com.elmerio.views.NewEmptyStateView emptyStateView;
	public LanguageWords languageWords;

	/**
	 * Takes the binding component first, then the root, then nine views in field order.
	 * WalletBinding2 passes its array slots in exactly this order. Reordering the parameters would
	 * silently swap views of the same type, such as the three ElmerioTextView arguments.
	 */
	public EmptyStateBinding2(final Object _bindingComponent, final View view, final androidx.appcompat.widget.AppCompatImageView iconView, final androidx.constraintlayout.widget.ConstraintLayout container, final androidx.constraintlayout.widget.ConstraintLayout contentLayout, final androidx.recyclerview.widget.RecyclerView recyclerView, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, final com.elmerio.views.widgets.ElmerioTextView titleView, final com.elmerio.views.widgets.ElmerioTextView subtitleView, final com.elmerio.views.widgets.ElmerioTextView messageView, final com.elmerio.views.NewEmptyStateView emptyStateView) {
		super(view, NO_INDEX, _bindingComponent);
		this.iconView = iconView;
		this.container = container;
		this.contentLayout = contentLayout;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.messageView = messageView;
		this.emptyStateView = emptyStateView;
	}

}
