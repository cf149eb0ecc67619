/*
 * A one-argument callback whose kind selects either opening a product's details or reacting to a
 * numeric refresh or retry code.
 */
package store.productsCategory

import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.Product
import kotlin.jvm.internal.Lambda

class ProductsCategoryClickLambda(val fragment: ProductsCategoryFragment, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        // Kinds 0 and 1 both expect a Product. Any other type throws ClassCastException.
        return when (kind) {
            0 -> {
                val product = param as Product
                fragment.openProductDetails(product)
                Unit
            }
            1 -> {
                val product = param as Product
                fragment.openProductDetails(product)
                Unit
            }
            else -> {
                // Code 0 refreshes and code 1 retries. Any other number does nothing and still
                // returns Unit.
                val value = (param as Number).toInt()
                if (value != 0) {
                    if (value == 1) {
                        fragment.onRetry()
                    }
                } else {
                    fragment.onRefresh()
                }
                Unit
            }
        }
    }
}
