package rf

import kotlinx.coroutines.channels.ReceiveChannel

/** Reads [channel] element by element (its iterator): [hasNext] waits for the next element or the channel's close. */
class ChannelCursor(channel: ReceiveChannel<Any?>) {
    private val iterator = channel.iterator()
    suspend fun hasNext(): Boolean = iterator.hasNext()
    fun next(): Any? = iterator.next()
}
