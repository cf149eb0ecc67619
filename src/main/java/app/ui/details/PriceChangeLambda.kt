/*
 * Routes a three-argument callback by kind: the location and attachment kinds update the options
 * view, and any other kind reports a price change.
 */
package app.ui.details

import com.elmerio.models.ImageModel
import java.io.File

class PriceChangeLambda(
    val owner: ProductDetailsScreen,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val latlng = p1 as DoubleArray
                val city = p2 as String?
                val itemId = p3 as Long?
                owner.binding.optionsView.selectLocation(latlng, city, itemId)
            }
            1 -> {
                // File and option may be null, but a null or non-numeric item id throws.
                val file = p1 as File?
                val option = p2 as ImageModel?
                val itemId = (p3 as Number).toLong()
                owner.binding.optionsView.attachFile(file, option, itemId)
            }
            else -> {
                val total = p1 as String
                // The previous price is read from the third argument, and the second argument is
                // ignored.
                val previousPrice = p3 as String
                owner.onPriceChanged?.invoke(total, previousPrice)
            }
        }
    }
}
