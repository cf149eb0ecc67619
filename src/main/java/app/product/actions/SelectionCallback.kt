/*
 * Passes a selection to the product details fragment. For keyType 0 it logs the tag's name and
 * forwards the Tag to onTagClick, and for any other keyType it converts the value to an Int for
 * onItemSelected.
 */
package app.product.actions

import com.elmerio.models.Tag
import com.elmerio.features.store.productDetails.ProductDetailsFragment as ProductDetailsFragment2

// Forwards a selected tag or a selected index to the enclosing fragment's callbacks; [keyType] picks which.
internal class SelectionCallback(
    private val fragment: ProductDetailsFragment2,
    private val keyType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.keyType) {
            0 -> {
                val tagArg = value as Tag
                val name: CharSequence? = tagArg.name
                val screenOpt = this.fragment.analyticsEvents
                if (screenOpt != null) {
                    // A null tag name still gets logged, as the text "null", because toString is
                    // called on it.
                    screenOpt.logDisplayCategory(name.toString(), "تفاصيل الطلب")
                }
                this.fragment.onTagClick?.invoke(tagArg)
            }

            else -> {
                // Any Number is accepted here, and a fractional value is truncated by toInt, so
                // 2.7 becomes 2.
                val intValue = (value as Number).toInt()
                this.fragment.onItemSelected?.invoke(intValue)
            }
        }
    }
}
