package app.handlers

import app.flow.collect.CollectFlow
import app.flow.collect.CollectScope
import app.shared.ErrorMapper
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType.Network.ClientSide

/**
 * A group of callbacks over [owner]; [kind] picks the body. Built: 9, whether a failed request of the [CollectScope]
 * [owner] is tried again: after a lost connection (no network, a timeout, a refused or unrouted connection) always,
 * after any failure when its policy's options hold [CollectFlow.ANY_FAILURE]. (`app/product2` names 27, the cart
 * item's upload-sheet callback, whose body no file holds.)
 */
class UploadCallbackWrapper<T>(private val owner: Any, @JvmField val kind: Int) : (Throwable) -> Boolean {
    override fun invoke(cause: Throwable): Boolean {
        val scope = owner as CollectScope<*>
        if (scope.owner.options and CollectFlow.ANY_FAILURE != 0) return true
        val error = cause as? ApplicationError ?: ErrorMapper.toApplicationError(cause) as? ApplicationError
        return error?.errorType in CONNECTION_LOST
    }

    private companion object {
        val CONNECTION_LOST = setOf(
            ClientSide.NoInternetConnection, ClientSide.SocketTimeout, ClientSide.ConnectException, ClientSide.NoRouteToHostException,
        )
    }
}
