/*
 * Binds a wallet screen: a balance text and an empty-state title from the wallet section of
 * languageWords, plus rounded backgrounds on an icon, a container and the wallet layout.
 * executeBindings reads and clears dirtyFlags under the instance lock. Bit 0x2, set by
 * invalidateAll, runs both the background and text blocks, while bit 0x1 alone refreshes only the
 * texts. The root is the content layout, and walletLayout is the one view this class holds beyond
 * its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;
import utils.LayoutUtils;

public final class WalletBinding2 extends EmptyStateBinding2 {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	public long dirtyFlags = -1L;
	/**
	 * Set once in the constructor from slot 1, after the parent has stored the other views.
	 */
	public final androidx.constraintlayout.widget.ConstraintLayout walletLayout;

	static {
		viewIdIndexes.put(2131363509, 6);
		viewIdIndexes.put(2131363618, 7);
		viewIdIndexes.put(2131363857, 8);
		viewIdIndexes.put(2131363362, 9);
	}
	
	public WalletBinding2(final View view) {
		this(view, mapBindings(view, 10, null,
			viewIdIndexes));
	}

	private WalletBinding2(View view, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order: icon 4, container 2,
		// content layout 0 (the root), list 9, refresh layout 6, title 7, subtitle 3, message 8,
		// empty state 5.
		super(null, view,
			((androidx.appcompat.widget.AppCompatImageView)bindings[4]),
			((androidx.constraintlayout.widget.ConstraintLayout)bindings[2]),
			((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]),
			((androidx.recyclerview.widget.RecyclerView)bindings[9]),
			((androidx.swiperefreshlayout.widget.SwipeRefreshLayout)bindings[6]),
			((com.elmerio.views.widgets.ElmerioTextView)bindings[7]),
			((com.elmerio.views.widgets.ElmerioTextView)bindings[3]),
			((com.elmerio.views.widgets.ElmerioTextView)bindings[8]),
			((com.elmerio.views.NewEmptyStateView)bindings[5]));
		this.iconView.setTag(null);
		this.container.setTag(null);
		this.contentLayout.setTag(null);
		this.walletLayout = ((androidx.constraintlayout.widget.ConstraintLayout)bindings[1]);
		this.walletLayout.setTag(null);
		this.subtitleView.setTag(null);
		this.emptyStateView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x2L;
		}
		this.requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final java.lang.String buttonTextWalletBalance;
		final java.lang.String buttonTextNoCurrTransactions;
		final com.elmerio.models.LanguageWords languageWords = this.languageWords;
		final com.elmerio.models.LanguageWords.PagesWords appWordsWallet;
		final com.elmerio.models.LanguageWords.ElmerioHashMap appWordsWalletStrings;
		if ((dirtyFlags & 0x3L) != 0) {

				if (languageWords != null) {
					// read languageWords.getPages()
					appWordsWallet = languageWords.getPages();
				}
				else {
					appWordsWallet = null;
				}


				if (appWordsWallet != null) {
					// read languageWords.getPages().getWallet()
					appWordsWalletStrings = appWordsWallet.getWallet();
				}
				else {
					appWordsWalletStrings = null;
				}
				// Both strings come from one map, so when languageWords, getPages() or getWallet()
				// is null, both become null together.
				if (appWordsWalletStrings != null) {
					// read languageWords.getPages().getWallet()["wallet_balance"]
					buttonTextWalletBalance = appWordsWalletStrings.get("wallet_balance");
					// read languageWords.getPages().getWallet()["no_curr_transactions"]
					buttonTextNoCurrTransactions = appWordsWalletStrings.get("no_curr_transactions");
				}
				else {
					buttonTextWalletBalance = null;
					buttonTextNoCurrTransactions = null;
				}
		}
		else {
			buttonTextWalletBalance = null;
			buttonTextNoCurrTransactions = null;
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// The icon color comes from LayoutUtils.getThemeColor() at bind time and the others
			// from resources. A new theme color reaches these views only on a later pass with bit
			// 0x2.
			BindingAdapters.setRoundedBackground(this.iconView, LayoutUtils.getThemeColor(), 0.0f, 0, 180.0f, 0.0f, 0.0f, 0.0f, 0.0f);
			BindingAdapters.setRoundedBackground(this.container, getColorFromResource(container, 2131099879), 1.5f, getColorFromResource(container, 2131099821), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
			BindingAdapters.setRoundedBackground(this.walletLayout, getColorFromResource(walletLayout, 2131100947), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextBindingAdapters.setText(this.subtitleView, buttonTextWalletBalance);
			// subtitleView shows "wallet_balance". The "no_curr_transactions" string goes to the
			// empty-state view through setTextTitle rather than a text adapter.
			this.emptyStateView.setTextTitle(buttonTextNoCurrTransactions);
		}
	}
}
