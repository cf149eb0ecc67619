package com.elmerio.features.store.ratingDetails

import app.cache.flow.AppDataRepository
import app.cache.flow.OrderFeedbackSubmit
import app.cache.flow.SubmitRatingAction
import app.cache.flow.submitRating
import app.rating.OrderRatingLoaded
import app.shared.ShowSuccessMessage
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import kotlinx.coroutines.flow.flow

/** Loads the ratings of a product or an order; [translations] words its messages. */
class RatingDetailsViewModel(
    val repository: AppDataRepository,
    val translations: LanguageWords,
) : BaseViewModel() {

    /** Loads what the customer can rate of the order [orderId], posted as [OrderRatingLoaded]. */
    fun loadRating(orderId: Long) {
        collectRequest(repository.getOrderRating(orderId), { response ->
            response.getData()?.let { postResult(OrderRatingLoaded(it)) }
        })
    }

    /**
     * Sends the order's ratings the customer gave (stars set): the store's, the shipping's, then the products'
     * (which mark the order's feedback done); the store's thanks message shows when they are sent.
     */
    fun sendRating(orderId: Long, rating: OrderDetailsRating) {
        collectRequest(flow {
            rating.store?.feedback?.takeIf { it.rating > 0f }?.let {
                SubmitRatingAction(repository, orderId, it.content.orEmpty(), it.rating)()
            }
            rating.shipping?.feedback?.takeIf { it.rating > 0f }?.let {
                submitRating(repository, orderId, it.content.orEmpty(), it.rating, rating.shipping.id ?: 0L)
            }
            val products = rating.products.orEmpty().filter { (it.feedback?.rating ?: 0f) > 0f }.mapTo(ArrayList<Any>()) {
                hashMapOf("product_id" to it.product?.id, "rating" to it.feedback!!.rating, "comment" to it.feedback!!.content.orEmpty())
            }
            emit(OrderFeedbackSubmit(repository, orderId, products)())
        }, {
            postEvent(ShowSuccessMessage(rating.thanksMessage.ifEmpty { translations.pages.rating["rating_sent"] }))
        })
    }
}
