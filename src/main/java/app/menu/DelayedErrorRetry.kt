package app.menu

import com.elmerio.features.menuTheme.menu.MenuViewModel
import coroutines.CoroutineDelay

// Requests the categories again after a pause, retrying the same way on each error.
internal suspend fun MenuViewModel.delayedErrorRetry() {
    CoroutineDelay.delay(3000L)
    request(
        repository.getCategories(false),
        responseHandler(1),
        { delayedErrorRetry() }
    )
}
