package com.elmerio.features.store.productOptions

import app.cache.flow.CheckoutRepository
import app.cache.flow.StoreRequest
import app.cache.flow.UploadImageLambda
import app.cart.actions.GetCartItemsSuccess
import app.prefs.CartCache
import app.prefs.UserSession
import app.productdetails.actions.OnUploadImageOptionSuccess
import app.shared.ShowSuccessMessage
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.SelectedOption
import com.google.gson.JsonElement
import java.io.File
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

/** A product's options (colours, sizes, fields) and adding the chosen one to the cart. */
class ProductOptionsViewModel(
    val checkoutRepository: CheckoutRepository,
    val cartIdPreferences: CartCache,
    val userShared: UserSession,
) : BaseViewModel() {

    /** Adds [quantity] of the product with the options chosen to the cart; the platform's message when it is in. */
    fun addToCart(productId: Long, quantity: Int, options: ArrayList<out Any>) {
        collectRequest(checkoutRepository.addToCart(productId, quantity, ArrayList<Any>(options)), { response ->
            postEvent(ShowSuccessMessage(response.message))
        })
    }

    /** Updates the cart item [itemId] with the quantity, note and options chosen; the cart comes back. */
    fun updateCartItem(itemId: Long, quantity: Int, notes: String, options: ArrayList<SelectedOption>) {
        collectRequest(checkoutRepository.cartAction { StoreRequest(checkoutRepository, itemId, quantity, notes, ArrayList<Any>(options)) },
            { response -> response.data?.let { postResult(GetCartItemsSuccess(it)) } })
    }

    /** The option whose file or image the last upload answered for. */
    var uploadedOptionId: Long = 0

    /** Uploads [image] for the image option [imageId] (`cart/{cart}/option-image`); its url comes back. */
    fun uploadImage(imageId: Long, image: File, fileName: String) =
        upload(imageId) { UploadImageLambda(checkoutRepository, image, fileName, imageId).invoke() }

    /** Uploads the [file] option [optionId]'s [image] part (which reports its progress); its url comes back. */
    fun uploadFile(file: File, fileName: String, optionId: Long, image: MultipartBody.Part) =
        upload(optionId) {
            val option = MultipartBody.Part.createFormData("option_id", optionId.toString())
            checkoutRepository.cartApi.uploadCartOptionImage(checkoutRepository.cartCache.getCartId(), listOf(option, image))
        }

    private fun upload(optionId: Long, call: suspend () -> Any?) {
        collectRequest(flow { emit(checkoutRepository.onCurrentCart(call) as JsonElement) }, { json ->
            uploadedOptionId = optionId
            postResult(OnUploadImageOptionSuccess(json.asJsonObject["data"].asJsonObject["url"].asString))
        })
    }
}
