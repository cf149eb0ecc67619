package coroutines

/** A coroutine scope. */
typealias Scope = kotlinx.coroutines.CoroutineScope
