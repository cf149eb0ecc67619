package com.elmerio.features.store.productDetails

import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import app.prefs.CartCache
import app.productdetails.actions.GetGiftInformation
import app.productdetails.actions.GetProductDetails
import app.productdetails.actions.ProductResponseLambda
import app.shared.BaseResult
import app.shared.ShowSuccessMessage
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.ImageModel
import com.elmerio.models.ProductDetails
import com.google.gson.Gson
import com.elmerio.models.LanguageWords
import app.cache.flow.UploadImageLambda
import com.google.gson.JsonElement
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A product's details, its wishlist state and what is added to the cart; [translations] words its messages. */
class ProductDetailsViewModel(
    val analyticsRepository: AnalyticsRepository,
    val checkoutRepository: CheckoutRepository,
    val storeRepository: AppDataRepository,
    val cartIdPreferences: CartCache,
    val translations: LanguageWords,
) : BaseViewModel() {
    /** Posts the product's details and its wishlist state to the screen. */
    fun dispatchAction(result: BaseResult) = postResult(result)

    /** Collects [request]; each value goes to [onSuccess]. */
    fun <T> launchRequest(request: Flow<T>, onSuccess: (T) -> Unit) = collectRequest(request, onSuccess)

    /** Loads the details of the product [productId] ([isRefresh]: from the platform, not the cache) as [GetProductDetails];
     *  [ProductResponseLambda] then asks for its custom fields, its offers and (unless [isPartialFetch]) the suggested products. */
    fun loadProduct(productId: Long, isRefresh: Boolean, isPartialFetch: Boolean) =
        collectRequest(analyticsRepository.fetchProduct(productId, isRefresh || isPartialFetch),
            ProductResponseLambda(this, isRefresh, isPartialFetch, productId))

    /** Loads the gift images and messages of the product [productId] as [GetGiftInformation]. */
    fun loadGiftInformation(productId: Long) {
        collectRequest(analyticsRepository.getGiftInformation(productId), { response ->
            response.data?.let { data ->
                dispatchAction(GetGiftInformation(
                    ArrayList(data.getAsJsonArray("images").map { ImageModel(it.asJsonObject["url"].asString) }),
                    ArrayList(data.getAsJsonArray("texts").map { Gson().fromJson(it, ProductDetails.GiftIText::class.java) }),
                ))
            }
        })
    }

    /** Adds [quantity] of the product [productId] with the chosen [options] to the cart; the platform's message shows. */
    fun addToCart(productId: Long, quantity: Int, options: ArrayList<Any>) {
        collectRequest(checkoutRepository.addToCart(productId, quantity, options), { response ->
            postEvent(ShowSuccessMessage(response.message))
        })
    }

    /** Uploads [file] for the option [optionId] of the product being chosen (`cart/{cart}/option-image`); [onUploaded] gets its url. */
    fun uploadOptionFile(file: File, optionId: Long, onUploaded: (String) -> Unit) {
        val upload = flow { emit(checkoutRepository.onCurrentCart { UploadImageLambda(checkoutRepository, file, file.name, optionId).invoke() } as JsonElement) }
        collectRequest(upload, { json -> onUploaded(json.asJsonObject["data"].asJsonObject["url"].asString) })
    }

    /** Puts the product [productId] on the customer's wishlist ([liked]) or takes it off; the platform's message shows. */
    fun setFavorite(productId: Long, liked: Boolean) {
        collectRequest(analyticsRepository.addOrDeleteFavorites(productId, liked), { response ->
            postEvent(ShowSuccessMessage(response.message))
        })
    }

    /** Places the store's quick order of [productIds] for the customer's name, phone and e-mail; the platform's message shows. */
    fun quickCheckout(phone: String, email: String, name: String, countryCode: String, productIds: ArrayList<Int>) {
        collectRequest(analyticsRepository.quickCheckout(phone, email, name, countryCode, productIds), { response ->
            postEvent(ShowSuccessMessage(response.message))
        })
    }
}
