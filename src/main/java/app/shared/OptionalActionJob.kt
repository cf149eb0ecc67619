/*
 * Runs the optional block once per execute; a null block does nothing.
 */
package app.shared

import kotlinx.coroutines.flow.FlowCollector

class OptionalActionJob(
    private val block: (() -> Unit)?,
) {
    suspend fun execute(collector: FlowCollector<*>) {
        block?.invoke()
    }
}
