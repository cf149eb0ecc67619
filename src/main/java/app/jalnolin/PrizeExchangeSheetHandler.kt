/*
 * Does the same wiring as PrizeExchangeHandler for LoyaltyProgramSheetFragment, whose user store
 * field is userSHared, handing the prize and three fragment callbacks to showPrizeExchange.
 */
package app.jalnolin

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.models.LoyaltyProgram
import kotlin.Unit
import kotlin.jvm.functions.Function1
import loyalty.LoyaltyPrizeCardBuilder

class PrizeExchangeSheetHandler(private val fragment: LoyaltyProgramSheetFragment) : Function1<LoyaltyProgram.PrizeItem, Unit> {
    override fun invoke(prize: LoyaltyProgram.PrizeItem) {
        LoyaltyPrizeCardBuilder.showPrizeExchange(prize, fragment.userSHared, fragment::exchangePts, fragment::doParentAction, fragment::doMainAction)
    }
}
