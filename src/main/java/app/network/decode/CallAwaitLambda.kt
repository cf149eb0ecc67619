/*
 * Suspends the caller while an OkHttp call runs asynchronously, passing the continuation to a
 * CallbackBridge so it can resume with the Response.
 */
package app.network.decode

import app.store.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import network.CallbackBridge
import okhttp3.Call
import okhttp3.Response

internal class CallAwaitLambda(private val request: Call) {
	suspend operator fun invoke(scope: CoroutineScope): Response =
		suspendCancellableCoroutine { continuation ->
			request.enqueue(CallbackBridge(continuation))
			// Registered after enqueue, so cancelling the coroutine invokes the handler built from
			// this call with kind 9.
			continuation.invokeOnCancellation(CallbackDispatcher(request, 9) as (Throwable?) -> Unit)
		}
}
