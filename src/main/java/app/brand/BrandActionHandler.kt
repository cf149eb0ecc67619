/*
 * One-argument callback whose behaviour is fixed by kind: kind 0 opens details for a Product
 * argument, and any other kind reads a number and sets the fragment's view type.
 */
package app.brand

import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.models.Product

class BrandActionHandler(
    private val fragment: BrandDetailsFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                fragment.openProductDetails(arg as Product)
            }

            else -> {
                // Numbers other than 0 and 1 do nothing.
                when ((arg as Number).toInt()) {
                    0 -> fragment.updateViewType(false)
                    1 -> fragment.updateViewType(true)
                }
            }
        }
    }
}
