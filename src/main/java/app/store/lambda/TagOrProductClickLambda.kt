/*
 * Handles a click on an entry in the special-offer sheet. When caseIndex is 0, the clicked value
 * is treated as a Tag: it logs a category-display event and navigates to the products-category
 * screen for that tag. Any other caseIndex treats the value as a Product and opens its details.
 * Both branches then dismiss the sheet.
 */
package app.store.lambda

import com.elmerio.R
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.models.Product
import com.elmerio.models.Tag
import store.productsCategory.ProductsCategoryArgs

class TagOrProductClickLambda(
    val fragment: SpecialOfferSheetFragment,
    val caseIndex: Int,
) : (Any?) -> Unit {

    /**
     * stamp is cast without a type check, so a value that doesn't match caseIndex throws
     * ClassCastException.
     */
    override fun invoke(stamp: Any?) {
        when (caseIndex) {
        0 -> {
            val tag = stamp as Tag
            val fragment = fragment
            fragment.analyticsEvents.logDisplayCategory(
                tag.id.toString(),
                "تفاصيل الطلب"
            )
            // Only the tag's id, its name as the title, and the fragment's languageWords are
            // passed; the other filters are null and mask is 0.
            fragment.navigate(
                R.id.productsCategoryFragment,
                ProductsCategoryArgs.createArguments(
                    title = tag.name, itemId = null, searchKeyword = null, showAllType = null, tagId = tag.id,
                    cid = null, languageWords = fragment.languageWords, isChild = false, chosenProducts = null, mask = 0
                ),
                null
            )
            fragment.dismiss()
        }
        else -> {
            fragment.openProductDetails(stamp as Product)
            fragment.dismiss()
        }
        }
    }
}
