package com.elmerio.features.store.cart

import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import app.cart.actions.CartLoadAction
import app.cart.actions.CartSyncAction
import app.cart.actions.CartUploadAction
import app.coroutines.CoroutineLauncher
import app.prefs.CartCache
import app.prefs.UserSession
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** The cart: its items, coupon, note and prices ([checkoutRepository]), the products' price updates ([productRepository]). */
class CartViewModel(
    val checkoutRepository: CheckoutRepository,
    val productRepository: AnalyticsRepository,
    val storeRepository: AppDataRepository,
    val userShared: UserSession,
    val cartIdPreferences: CartCache,
) : BaseViewModel() {
    /** Posts the cart's state and its alerts to the screen. */
    fun postState(result: BaseResult) = postResult(result)

    /** Collects one of the cart's requests: [onSuccess] takes its answers, [onError] its failure (else the screen's error). */
    fun <T> collectFlow(request: Flow<T>, onSuccess: (T) -> Any?, onError: (suspend (ApplicationError) -> Unit)? = null): Job =
        collectRequest(request, onSuccess, onError)

    /** Uploads [file] (as [fileName]) for the cart item [itemId]: the cart comes back with the item's file ([CartUploadAction]). */
    fun uploadImage(itemId: Long, file: File, fileName: String): Job =
        CoroutineLauncher.launch(this, block = { CartUploadAction(this@CartViewModel, file, fileName, itemId)() })

    /** Loads the cart again. */
    fun refresh(): Job = CoroutineLauncher.launch(this, block = CartLoadAction(this))

    /** Asks the platform for a price quote on the saved cart (it becomes a quote order): [CartSyncAction]. */
    fun requestPriceQuote(): Job = CoroutineLauncher.launch(this, block = { CartSyncAction(this@CartViewModel)() })

    /** Fetches the signed-in customer's loyalty points ([force]: from the platform) and keeps them in the session. */
    fun loadLoyaltyProgram(force: Boolean): Job = collectRequest(storeRepository.getLoyaltyPoints(force), { response ->
        response.data?.let { points ->
            points.updatedDate = System.currentTimeMillis()
            points.userId = userShared.getUser()?.id
            userShared.saveLoyaltyPoints(points)
        }
    })
}
