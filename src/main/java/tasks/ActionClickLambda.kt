/*
 * Forwards a view click to the host store fragment as an event picked by kind: 0 sends
 * ShareArticleEvent, any other value ClickEvent.
 */
package tasks

import android.view.View

import app.blog.article.ShareArticleEvent

import com.elmerio.features.hostStoreFragment.HostStoreFragment

import events.ClickEvent

class ActionClickLambda(val fragment: HostStoreFragment, val kind: Int): Function1<View, Unit> {

	override fun invoke(it: View) {
		// Both events carry an empty string, and the clicked view is ignored.
		when (kind) {
			0 -> fragment.handleAction(ShareArticleEvent(""))
			else -> fragment.handleAction(ClickEvent(""))
		}
	}
}
