package D

import kotlinx.coroutines.channels.Channel

/** kotlinx-coroutines' `Channel` factory as the first commit calls it (its default-argument form): a channel of
 *  [capacity]; [mask] 6 leaves the overflow policy and the undelivered-element handler at their defaults. */
object NavigationHelper {
    @JvmStatic
    fun createChannel(capacity: Int, mask: Int, marker: Any?): Channel<Any?> = Channel(capacity)
}
