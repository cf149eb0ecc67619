package app.subscription

import com.onesignal.user.internal.subscriptions.SubscriptionModel
import com.onesignal.user.internal.subscriptions.SubscriptionStatus

/**
 * Enabled only when opted in, subscribed and the address is not empty; the status is
 * UNSUBSCRIBE while not opted in.
 */
class SubscriptionStatusResolver private constructor() {
    fun getSubscriptionEnabledAndStatus(model: SubscriptionModel): Pair<Boolean, SubscriptionStatus> {
        val hasPushSubscription = model.optedIn &&
            model.status == SubscriptionStatus.SUBSCRIBED &&
            model.address.isNotEmpty()
        val status = if (model.optedIn) {
            model.status
        } else {
            SubscriptionStatus.UNSUBSCRIBE
        }
        return Pair(hasPushSubscription, status)
    }
}
