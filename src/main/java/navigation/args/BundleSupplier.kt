/*
 * Turns a source object into a Bundle, choosing how to read it from the kind code. Each kind casts
 * source to a fixed type: a NavController, NavHostFragment, ComponentActivity or SavedStateHandle.
 * Any other code casts it to BundleMapHolder. A source that does not match its kind makes the cast
 * throw.
 */
package navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.lambdas.BundleMapHolder
import provider.BundleProvider
import bundles.BundleHelper
import java.util.ArrayList

class BundleSupplier(
    val source: Any,
    val kind: Int,
) : BundleProvider {
    override fun createBundle(): Bundle {
        return when (kind) {
            // A null saved state from the controller becomes Bundle.EMPTY.
            KIND_SAFE_ARGS -> (source as NavController).saveState() ?: Bundle.EMPTY
            KIND_NAV_HOST -> {
                val host = source as NavHostFragment
                // A zero f gives Bundle.EMPTY. Any other value is stored under the navigation
                // graph-id key.
                if (host.f != 0) BundleHelper.bundleOf(
                    "android-support-nav:fragment:graphId" to host.f
                ) else Bundle.EMPTY
            }
            // The registry writes its state into a fresh Bundle, which is then returned.
            KIND_BACK_PRESSED -> Bundle().also { (source as ComponentActivity).activityResultRegistry.onSaveInstanceState(it) }
            KIND_SAVED_STATE -> (source as SavedStateHandle).savedStateProvider().saveState()
            else -> {
                val holder = source as BundleMapHolder
                Bundle().apply {
                    // Each map entry becomes a parcelable array list stored under its own key.
                    holder.argsMap().forEach { (key, list) ->
                        // Reuse the list when it already is an ArrayList, otherwise copy it
                        putParcelableArrayList(key, list as? ArrayList<Parcelable> ?: ArrayList(list))
                    }
                }
            }
        }
    }

    /**
     * Kind codes accepted by the constructor; the fallback branch has no named code.
     */
    private companion object {
        const val KIND_SAFE_ARGS = 0
        const val KIND_NAV_HOST = 1
        const val KIND_BACK_PRESSED = 2
        const val KIND_SAVED_STATE = 3
    }
}
