/*
 * Handles a prize tap on LoyaltyProgramFragment by passing the prize, the fragment's user store
 * and its exchange, parent and main action callbacks to LoyaltyPrizeCardBuilder.showPrizeExchange.
 */
package app.jalnolin

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram
import kotlin.Unit
import kotlin.jvm.functions.Function1
import loyalty.LoyaltyPrizeCardBuilder

class PrizeExchangeHandler(private val fragment: LoyaltyProgramFragment) : Function1<LoyaltyProgram.PrizeItem, Unit> {
    override fun invoke(prize: LoyaltyProgram.PrizeItem) {
        LoyaltyPrizeCardBuilder.showPrizeExchange(prize, fragment.userShared, fragment::exchangePts, fragment::doParentAction, fragment::doMainAction)
    }
}
