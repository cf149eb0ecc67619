/*
 * Opens product details for a prize by building a Product that holds only the prize's productID,
 * which falls back to 0 when the prize has none.
 */
package app.jalnolin

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.Product
import kotlin.Unit
import kotlin.jvm.functions.Function1

class PrizeProductOpener(private val fragment: LoyaltyProgramFragment) : Function1<LoyaltyProgram.PrizeItem, Unit> {
    override fun invoke(prize: LoyaltyProgram.PrizeItem) {
        fragment.openProductDetails(Product(id = prize.productID ?: 0))
    }
}
