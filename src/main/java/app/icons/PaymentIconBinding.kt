package app.icons

import kotlinx.coroutines.Job

/** A payment method's icon and its load in progress ([app.suspend.initFont]). */
class PaymentIconBinding {
    var pendingRequest: Job? = null
}
