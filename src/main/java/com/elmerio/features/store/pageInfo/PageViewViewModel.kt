/*
 * Turns a page id into two repository requests, each wrapped in a RequestFlow and collected
 * through collectRequest with its own PageResponseHandler variant; the fragment triggers both from
 * bindViews.
 */
package com.elmerio.features.store.pageInfo

import com.elmerio.bases.BaseViewModel
import flows.RequestFlow
import app.pageinfo.PageResponseHandler
import app.cache.flow.AppDataRepository

class PageViewViewModel(
    val storeRepository : AppDataRepository
) : BaseViewModel() {

    fun loadPage(pageId: String) {

        val request = RequestFlow(storeRepository.getPageByPageId(pageId), 2)
        collectRequest(request, PageResponseHandler(this, 0))
    }

    fun loadPageExtras(pageId: String) {

        val request = RequestFlow(storeRepository.fetchPageExtras(pageId), 2)

        collectRequest(request , PageResponseHandler(this, 1))
    }
}
