/*
 * Handles events from a ProductTagsBottomSheetFragment: type 0 only closes the sheet, while any
 * other type hands the chosen Tag to onTagSelected, when set, and then closes it.
 */
package app.productdetails.listeners

import android.view.View
import com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment
import com.elmerio.models.Tag
import kotlin.jvm.functions.Function1

class ProductTagsCallback(
    private val fragment: ProductTagsBottomSheetFragment,
    private val type: Int
) : Function1<Any?, Unit> {

    public override fun invoke(`object`: Any?) {
        when (this.type) {
            0 -> {
                // The payload must be a View; anything else makes this cast throw before the
                // dismiss.
                `object` as View
                this.fragment.dismiss()
            }

            else -> {
                val tag = `object` as Tag
                val onTagSelected = this.fragment.onTagSelected
                if (onTagSelected != null) {
                    onTagSelected.invoke(tag)
                }
                this.fragment.dismiss()
            }
        }
    }
}
