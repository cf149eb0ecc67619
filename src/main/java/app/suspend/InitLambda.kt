package app.suspend

import app.store.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.icons.PaymentIconBinding

/**
 * Returns the owner's pending load. When none exists, starts one in this scope,
 * stores it on the owner, registers a completion handler and joins it from a second coroutine.
 */
internal fun CoroutineScope.initFont(owner: PaymentIconBinding, parent: IconLoader): Job {
    var font = owner.pendingRequest
    if (font == null) {
        val newFont = async {
            parent.load()
        }
        font = newFont
        owner.pendingRequest = newFont

        val dispatcher = CallbackDispatcher(owner, 6) as (Throwable?) -> Unit
        val scope = this@initFont
        newFont.invokeOnCompletion(dispatcher)

        scope.launch {
            newFont.join()
        }
    }
    return font
}
