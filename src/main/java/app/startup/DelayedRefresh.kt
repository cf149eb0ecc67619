/*
 * After a ten-second pause, launches a coroutine on the view model that runs a ViewModelLoader
 * load.
 */
package app.startup

import com.elmerio.features.mainActivity.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedRefresh(private val viewModel: MainViewModel) {
    suspend fun run() {
        delay(10000)
        viewModel.launch { ViewModelLoader(viewModel).load() }
    }
}
