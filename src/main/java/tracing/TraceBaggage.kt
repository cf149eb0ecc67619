package tracing

/** A frame clock's awaiters ([coroutines.PendingContinuation]s), guarded by [lock]. */
class TraceBaggage {
    val lock = Any()
    val waiters: MutableList<Any?> = ArrayList()
}
