package com.elmerio.models

/** What an error response adds: the request was not authenticated, or (303) the cart moved to [cartId]. */
data class ErrorData(val isAuthError: Boolean = false, val cartId: Long? = null)
