/*
 * Navigates from a fragment, first through a view found by destination id in its activity, and
 * otherwise through NavigationHelper.
 */
package app.shared

import android.os.Bundle
import navigation.NavigationHelper
import app.navigation.ViewFinder
import com.elmerio.bases.BaseFragment
import kotlinx.coroutines.CoroutineScope

class FragmentNavigationJob(
    private val destinationId: Int?,
    private val fragment: BaseFragment<*, *>,
    private val requestCode: Int,
    private val args: Bundle?,
) {
    suspend fun navigate(scope: CoroutineScope) {
        // handled is true only when an id is given, the fragment has an activity, and the found
        // view's navigate returns a non-null value.
        val handled = destinationId?.let { id ->
            fragment.activity?.let { nav ->
                ViewFinder.find(nav, id).navigate(requestCode, args)
            }
        } != null
        if (!handled) {
            NavigationHelper
                .forFragment(fragment)
                .navigate(
                    requestCode,
                    args,
                )
        }
    }
}
