/*
 * Handles a pick on a product option: it stores the id on the sheet, then launches the sheet's
 * file picker with the names of the chosen values.
 */
package app.store.productoptions

import app.di.ClipboardHelper
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.ProductOption
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class OptionSelectionLambda(
    val fragment: ProductOptionSheetFragment,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(productId: Any?, options: Any?): Any? {
        val id = (productId as Long?)
        val list = (options as java.util.ArrayList<ProductOption.OptionValue>?)
        // A null product id is stored as 0.
        val safeId = id?.toLong() ?: 0L
        val sheet = fragment
        sheet.optionId = safeId

        val optionIds = java.util.ArrayList<String>()
        if (list != null) {
            for (item in list) {
                // Values with a null name are skipped, so the array can be shorter than the list;
                // a null list leaves optionIds empty.
                item.name?.let { optionIds.add(it) }
            }
        }
        val queryParams = ClipboardHelper.toStringArray(optionIds)
        sheet.filePickerLauncher.launch(queryParams)

        return Unit
    }
}
