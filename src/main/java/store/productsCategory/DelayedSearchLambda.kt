/*
 * Suspends through CoroutineDelay.delay(250L), then dispatches a SearchKeyword for the fragment's
 * categoryKey, with false as the second dispatch argument.
 */
package store.productsCategory

import app.shared.SearchKeyword
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import coroutines.CoroutineDelay

suspend fun ProductsCategoryFragment.delayedSearch() {
    CoroutineDelay.delay(250L)
    this.dispatch(SearchKeyword(this.categoryKey), false)
}
