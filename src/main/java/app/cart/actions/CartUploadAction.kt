/*
 * Passes the file, title and item count to the checkout repository's uploadFile with null as the
 * last argument, and collects the returned flow through a CartResultHandler built with 8.
 */
package app.cart.actions

import com.elmerio.features.store.cart.CartViewModel
import java.io.File

class CartUploadAction(
    private val viewModel: CartViewModel,
    private val file: File,
    private val title: String,
    private val itemCount: Long,
) {

    suspend operator fun invoke() {
        viewModel.collectFlow(
            viewModel.checkoutRepository.uploadFile(file, title, itemCount, null),
            CartResultHandler(viewModel, 8)
        )
    }
}
