/*
 * Acts as a zero-argument callback that asks the sheet fragment's view model to exchange one prize
 * by id, the prize being fixed at construction, so each instance serves one prize.
 */
package app.jalnolin

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.models.LoyaltyProgram
import kotlin.Unit
import kotlin.jvm.functions.Function0

class RedeemPrizeAction(
        private val fragment: LoyaltyProgramSheetFragment,
        private val item: LoyaltyProgram.PrizeItem
) : Function0<Unit> {
    override fun invoke() {
        val loyaltyProgramViewModel = fragment.viewModel
        loyaltyProgramViewModel.exchangePrize(item.id)
    }
}
