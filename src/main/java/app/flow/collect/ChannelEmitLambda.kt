/*
 * Drains a producer block into a ValueCollector: invoke launches the block as a job in the
 * receiver scope that feeds a channel, emits each received element, then cancels that job.
 */
package app.flow.collect

import D.NavigationHelper
import app.coroutines.CoroutineLauncher
import pf.TaskScope
import rf.ChannelCursor
import sf.ValueCollector

class ChannelEmitLambda(
    @JvmField val collector: ValueCollector<Any?>,
    @JvmField val block: Function2<Any?, Any?, Any?>
) {
    // Runs the producer in its own job, forwards every element it sends, then cancels that job.
    suspend operator fun TaskScope.invoke() {

        val channel =
            NavigationHelper.createChannel(0, 6, null)

        // The job is launched before the loop reads anything, and its handle is kept so it can be
        // cancelled after draining.
        val job =
            CoroutineLauncher.launch(
                this@invoke,
                null,
                null,
                ProduceBlock(channel, block),
                3
            )

        val iterator =
            ChannelCursor(channel)

        while (iterator.hasNext()) {

            collector.emit(iterator.next())
        }

        // Reached only after hasNext returns false.
        job.cancel(null)
    }
}
