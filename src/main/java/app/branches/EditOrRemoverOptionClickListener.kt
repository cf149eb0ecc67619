/*
 * Click listener for the edit-or-remove sheet: the option built with which 0 invokes
 * onOptionsSelected with true, and any other value invokes it with false.
 */
package app.branches

import android.view.View
import com.elmerio.features.menuTheme.branches.EditOrRemoverBranchBottomSheetFragment

class EditOrRemoverOptionClickListener(
    val fragment: EditOrRemoverBranchBottomSheetFragment,
    val which: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (which == 0)
            fragment.onOptionsSelected.invoke(true)
        else
            fragment.onOptionsSelected.invoke(false)
    }
}
