/*
 * Serves as a callback on the options sheet whose behaviour depends on kind. Kind 0 handles submit
 * and returns Unit, and any other kind reports whether the sheet was opened from product details.
 * Submit first saves the chosen quantity on the sheet. It then does one of three things: updates
 * an existing cart item, passes the selection to a caller-supplied callback, or adds the product
 * to the cart.
 */
package app.store.productoptions

import app.databinding.CartTotalOptionsBinding
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment

class OptionsSubmitLambda(
    private val sheet: ProductOptionSheetFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Save current quantity
                (sheet.binding as CartTotalOptionsBinding?)?.optionsView?.let {
                    sheet.selectedQuantity = it.quantity
                }
                
                // When submitOnly is false, the sheet edits an existing cart line. A null binding
                // skips the update without any error.
                if (!sheet.submitOnly.value) {
                    // Update the cart item, keeping the product's notes
                    (sheet.binding as CartTotalOptionsBinding?)?.optionsView?.let { view ->
                        val viewModel = sheet.viewModel.value
                        viewModel.updateCartItem(
                            sheet.product.id,
                            view.quantity,
                            sheet.product.notes ?: "",
                            view.selectedOptionsList
                        )
                    }
                } else {
                    // This is read into a local so the null check and the later invoke use the
                    // same value.
                    val onOptionsSelected = sheet.onOptionsSelected
                    if (onOptionsSelected != null) {
                        // Just submit back the options
                        (sheet.binding as CartTotalOptionsBinding?)?.optionsView?.let { view ->
                            onOptionsSelected.invoke(
                                view.selectedOptionsList,
                                view.quantity,
                                sheet.sourceId,
                                sheet.sourceName
                            )
                            // Only this branch closes the sheet. The update and add-to-cart
                            // branches leave it open.
                            sheet.dismiss()
                        }
                    } else {
                        // Add to cart
                        (sheet.binding as CartTotalOptionsBinding?)?.optionsView?.let { view ->
                            sheet.analyticsEvents.logAddToCart(sheet.product, sheet.requireContext())
                            val viewModel = sheet.viewModel.value
                            viewModel.addToCart(
                                productId = sheet.product.id,
                                quantity = view.quantity,
                                options = view.selectedOptionsList
                            )
                        }
                    }
                }
                return Unit
            }
            else -> {
                val bundle = sheet.arguments
                // This yields true only when the sheet has no arguments bundle. A bundle without
                // the key gives false from getBoolean.
                return bundle?.getBoolean("arg_is_from_product_details") ?: true
            }
        }
    }
}
