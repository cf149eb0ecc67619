/*
 * Acts as the sheet counterpart of PrizeProductOpener: it wraps the prize's productID, or 0 when
 * null, in a bare Product and opens its details.
 */
package app.jalnolin

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.Product
import kotlin.Unit
import kotlin.jvm.functions.Function1

class SheetPrizeProductOpener(private val fragment: LoyaltyProgramSheetFragment) : Function1<LoyaltyProgram.PrizeItem, Unit> {
    override fun invoke(prize: LoyaltyProgram.PrizeItem) {
        fragment.openProductDetails(Product(id = prize.productID ?: 0))
    }
}
