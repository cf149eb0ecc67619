/*
 * Starts the app-version request and sends its result to the version-check callback at index 3. A
 * failure triggers a delayed refresh instead.
 */
package app.startup

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.mainActivity.MainViewModel
import app.datasource.CombinedDataSource
import kotlinx.coroutines.flow.Flow

class ViewModelLoader(private val viewModel: MainViewModel) {
    suspend fun load() {
        viewModel.request(
            (viewModel.appUpdateManager.delegate as CombinedDataSource).getAppVersions() as Flow<*>,
            MainResponseCallbacks(viewModel, 3),
            // Retry later when the version check fails
            { _: ApplicationError -> DelayedRefresh(viewModel).run() }
        )
    }
}
