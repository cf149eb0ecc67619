/*
 * Handles two callbacks for a BranchesFragment. A permission-style map result opens the
 * new-address screen and resets the selection and the login state of the address list. Any
 * fragment result reloads the user's addresses through the fragment's view model.
 */
package app.branches

import androidx.activity.result.ActivityResultCallback
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import com.elmerio.R
import com.elmerio.features.menuTheme.branches.BranchesFragment

class BranchesResultListener(
    private val fragment:BranchesFragment
) : FragmentResultListener, ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        with(fragment) {
            result.apply {
                // isHavePermissions is true only when no entry is false, so an empty result map
                // also passes true.
                navigate(R.id.newBranchesFragment, bundleOf(
                    "branch" to selectedBranch,
                    "arg_title" to getLanguageWords().pages.checkout["add_new_address"] as String,
                    "isHavePermissions" to !containsValue(false)
                ))
                // This is cleared only after being copied into the bundle, so the chosen branch
                // still reaches the next screen.
                selectedBranch = null
                var login = userShared.isLoggedIn()
                addressesAdapter.loggedIn = login

                // Only the last row is redrawn after loggedIn changes.
                addressesAdapter.notifyItemChanged(addressesAdapter.items.size -1)
            }
        }
    }

    override fun onFragmentResult(key: String, bundle: Bundle) {
        // The key and bundle are ignored, so every result delivered here triggers a reload.
        fragment.getViewModel().loadMyAddresses()
    }
}
