package app.flow.collect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/** Runs the producer [block] (a suspend lambda over its `ProducerScope`) sending into [channel], which closes when it ends. */
class ProduceBlock(private val channel: Channel<Any?>, private val block: Function2<Any?, Any?, Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val producer = object : ProducerScope<Any?>, CoroutineScope by scope, SendChannel<Any?> by channel {
            override val channel: SendChannel<Any?> get() = this@ProduceBlock.channel
        }
        @Suppress("UNCHECKED_CAST")
        try { (block as suspend (Any?) -> Any?).invoke(producer) } finally { channel.close() }
    }
}
