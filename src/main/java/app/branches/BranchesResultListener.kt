package app.branches

import activityresult.ResultCallback
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.w0_2
import com.elmerio.R
import com.elmerio.features.menuTheme.branches.BranchesFragment

class BranchesResultListener(
    private val fragment:BranchesFragment
) : w0_2, ResultCallback {

    override fun onResult(result: Any?) {
        with(fragment) {
            (result as Map<String, Boolean>).apply {
                navigate(R.id.newBranchesFragment, bundleOf(
                    "branch" to selectedBranch,
                    "arg_title" to getLanguageWords().pages.checkout["add_new_address"] as String,
                    "isHavePermissions" to !containsValue(false)
                ))
                selectedBranch = null
                var login = userShared.isLoggedIn()
                addressesAdapter.loggedIn = login

                addressesAdapter.notifyItemChanged(addressesAdapter.items.size -1)
            }
        }
    }

    override fun h(bundle: Bundle, key: String) {
        fragment.getViewModel().loadMyAddresses()
    }
}
