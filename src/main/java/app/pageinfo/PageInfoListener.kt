/*
 * Handles two fragment callbacks. A fragment result resets the send-comment cell and sets its
 * visibility. A pull-to-refresh reloads both the page and its extras for the fragment's pageId.
 */
package app.pageinfo

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.store.pageInfo.PageInfoFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

class PageInfoListener(val fragment: PageInfoFragment) : FragmentResultListener, OnRefreshListener {
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle,
    ) {
        val commentSheet = fragment.binding?.cellSendComment
        commentSheet?.reset()
        // Comparing with != false keeps the cell visible when the setting is null or true, and
        // hides it only when the setting is exactly false.
        commentSheet?.isVisible = fragment.appSetting.isPageFeedbackEnabled != false
    }

    override fun onRefresh() {
        fragment.getViewModel().loadPage(fragment.pageId)
        fragment.getViewModel().loadPageExtras(fragment.pageId)
    }
}
