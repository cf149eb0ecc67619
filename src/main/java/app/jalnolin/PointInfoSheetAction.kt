/*
 * Shows an info sheet for one loyalty point when called as a one-argument callback, passing the
 * point to the sheet under "point_item".
 */
package app.jalnolin

import bundles.BundleHelper
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsInfoSheetFragment
import com.elmerio.models.LoyaltyProgram
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

class PointInfoSheetAction(private val fragment: LoyaltyProgramFragment) : Function1<LoyaltyProgram.Point, Unit> {
    override fun invoke(point: LoyaltyProgram.Point) {
        // The sheet is shown through the fragment's child fragment manager, so its lifetime
        // follows that fragment.
        ExchangePointsInfoSheetFragment().apply {
            arguments = BundleHelper.bundleOf(Pair("point_item", point))
        }.show(fragment.childFragmentManager, "ExchangePointsInfoDialog")
    }
}
