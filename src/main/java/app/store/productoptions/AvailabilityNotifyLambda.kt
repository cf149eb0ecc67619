/*
 * Acts as a no-argument callback that opens the notify-me sheet for the current product and option
 * when the product has an availability-notify feature.
 */
package app.store.productoptions

import app.actions.OpenNotifyMeSheet
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment

class AvailabilityNotifyLambda(
    private val sheet: ProductOptionSheetFragment,
) : () -> Unit {

    override fun invoke() {
        // Nothing happens if features or the availability-notify feature is null.
        sheet.product.features?.availabilityNotify?.let { availabilityNotifyFeature ->
            val action = OpenNotifyMeSheet(
                productId = sheet.product.id,
                optionId = sheet.productOptionId,
                notifyMe = availabilityNotifyFeature
            )
            sheet.navigate(action, true)
        }
    }
}
