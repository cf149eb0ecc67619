package W

import androidx.compose.runtime.State

/** The Compose state `app.cache.flow.OffersCollector` 1 reads (R8-named; no file ties it to a library class): the two
 *  values its block compares, [b] and [c]'s. */
interface n0 {
    fun b(): Any?
    val c: State<*>
}
