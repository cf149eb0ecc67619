package coroutines

/** Suspends a coroutine for a while (kotlinx.coroutines' `delay`), under the name the delayed tasks call it by. */
object CoroutineDelay {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
