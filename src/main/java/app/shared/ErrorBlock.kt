package app.shared

import app.flow.collect.CollectScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The failure block of a request's flow (`app.flow.CombinedFlow`), a group whose [kind] its callers pass; the first
 * commit names kind 2 only. 2, a request run under [scope]'s retry policy: the failure goes on as the app's error
 * ([ErrorMapper]), for the policy to try the request again (`UploadCallbackWrapper` 9) or the screen to show it.
 */
class ErrorBlock<T>(
    @JvmField val scope: CollectScope<T>,
    completion: Continuation<Unit>?,
    @JvmField val kind: Int,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        throw ErrorMapper.toApplicationError(cause)
    }
}
