/*
 * Waits three seconds through CoroutineDelay, then asks the menu view model to refresh.
 */
package app.menu

import com.elmerio.features.menuTheme.menu.MenuViewModel
import coroutines.CoroutineDelay

internal suspend fun delayedViewModelRefresh(viewModel: MenuViewModel) {
    CoroutineDelay.delay(3000L)
    viewModel.refresh()
}
