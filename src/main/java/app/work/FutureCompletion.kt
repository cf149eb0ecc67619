package app.work

import java.util.concurrent.CompletableFuture

/** A future completed by its job. */
class CompletableWork : CompletableFuture<Any?>() {
    fun setFailure(error: Throwable): Boolean = completeExceptionally(error)
}

/** The job's completion handler ([app.store.CallbackDispatcher] 17) passes its end to [future]. */
class FutureCompletion(val future: CompletableWork)
