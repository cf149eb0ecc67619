package app.pageinfo

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.w0_2
import com.elmerio.features.store.pageInfo.PageInfoFragment
import refresh.ValueCallback

class PageInfoListener(val fragment: PageInfoFragment) : w0_2, ValueCallback {
    override fun h(
        result: Bundle,
        requestKey: String,
    ) {
        val commentSheet = fragment.binding?.commentCell
        commentSheet?.reset()
        commentSheet?.isVisible = fragment.appSetting.isPageFeedbackEnabled() != false
    }

    override fun onRefresh() {
        fragment.viewModel.loadPage(fragment.pageId)
        fragment.viewModel.loadPageExtras(fragment.pageId)
    }
}
