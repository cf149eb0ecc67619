/*
 * Runs one cart item action for a ProductDetails, chosen by kind. Kinds 0 and 1 show a
 * notes/options sheet or an image upload sheet; kind 2 sends the presenter's quantity through
 * onUpdate; other kinds forward details to parent callbacks, each skipped when unset.
 */
package app.product2

import androidx.fragment.app.FragmentActivity
import app.di.normalizeSelectedOptions
import app.handlers.UploadCallbackWrapper
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.models.ProductDetails
import lists.ListUtils
import ui.findActivity

// kind selects which cart item action this callback performs
class ProductDetailsActions(
    private val parent: CartActionHandler,
    private val details: ProductDetails,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Takes details first and only reorders arguments into the primary constructor.
     */
    constructor(details: ProductDetails, parent: CartActionHandler, kind: Int) : this(parent, details, kind)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Both sheets are shown only when the view's context resolves to a
                // FragmentActivity; otherwise nothing appears.
                val sheet = WriteNoteSheetFragment().apply {
                    productId = details.id
                    quantity = details.quantity ?: 1
                    notes = details.notes ?: ""
                    // Gives the sheet the copySelectedOption result normalized against the
                    // product's options, or an empty list when options is null.
                    options = details.copySelectedOption(details.selectedOptions).normalizeSelectedOptions(details.options ?: arrayListOf())
                    onUpdate = this@ProductDetailsActions.parent.onUpdate
                }
                (this@ProductDetailsActions.parent.presenter.view.context.findActivity() as? FragmentActivity)
                    ?.supportFragmentManager?.let { sheet.show(it, "ProductOption") }
            }
            1 -> {
                val sheet = UploadImagesSheetFragment().apply {
                    // Adds the first uploaded file, when ListUtils returns one, to the sheet's
                    // images.
                    details.uploadedFiles?.let { ListUtils.getOrNull(0, it) }?.let { images.add(it) }
                    productId = details.id
                    callback = UploadCallbackWrapper(this@ProductDetailsActions.parent, 27)
                }
                (this@ProductDetailsActions.parent.presenter.view.context.findActivity() as? FragmentActivity)
                    ?.supportFragmentManager?.let { sheet.show(it, "ProductOption") }
            }
            2 -> {
                // A non-Int argument throws here, before quantity changes; the value is not used
                // further.
                p1 as Int
                // Quantity comes from the presenter's input, not p1, and is stored in details.
                details.quantity = this@ProductDetailsActions.parent.presenter.quantityInput.quantity
                this@ProductDetailsActions.parent.onUpdate?.invoke(
                    details.id,
                    details.notes ?: "",
                    details.quantity ?: 1,
                    details.copySelectedOption(details.selectedOptions).normalizeSelectedOptions(details.options ?: arrayListOf()),
                )
            }
            // Kinds 3 and 4 pass details to the item click and delete callbacks; any other kind
            // sends consistedProducts.
            3 -> this@ProductDetailsActions.parent.onItemClick?.invoke(details)
            4 -> this@ProductDetailsActions.parent.onDelete?.invoke(details)
            else -> this@ProductDetailsActions.parent.onConsistedProductsClick?.invoke(details.consistedProducts)
        }
    }
}
