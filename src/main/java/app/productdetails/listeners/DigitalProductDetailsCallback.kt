/*
 * Handles the two kinds of callback from a DigitalProductDetailsSheetFragment, picked by the type
 * given at construction. Type 0 forwards a selected string id to the fragment's actionHandler. Any
 * other type opens a BranchesSheetFragment for a received list of scopes.
 */
package app.productdetails.listeners

import bundles.BundleHelper
import com.elmerio.features.hostStoreFragment.branches.BranchesSheetFragment
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment

class DigitalProductDetailsCallback(
    private val fragment: DigitalProductDetailsSheetFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    public override fun invoke(`object`: Any?) {
        when (this.type) {
            0 -> {
                // For type 0 the payload must be a String or the cast throws; with a null
                // actionHandler the id is dropped.
                val id = `object` as String
                val onIdSelected = this.fragment.actionHandler
                if (onIdSelected != null) {
                    onIdSelected.invoke(id)
                }
            }

            else -> {
                val arrayList = `object` as kotlin.collections.ArrayList<*>
                BranchesSheetFragment().also {
                    // The branches sheet is cancelable, in edit mode and read-only, with the
                    // received list under "scopes".
                    it.arguments =
                        BundleHelper.bundleOf(
                            Pair(
                                "cancelable",
                                true as Boolean?
                            ),
                            Pair("scopes", arrayList),
                            Pair("edit_mode", true as Boolean?),
                            Pair(
                                "read_only",
                                true as Boolean?
                            )
                        )
                    // Shown through the fragment's child fragment manager, tied to that fragment's
                    // lifecycle.
                    it.show(
                        this.fragment.getChildFragmentManager(),
                        "BranchesSheetFragment"
                    )
                }
            }
        }
    }
}
