/*
 * Calls owner.emit(null) whatever value invokeSuspend receives, and returns its result.
 */
package app.cache.flow

class EmitStateContinuation(private val owner: FlowEmitter) {
	suspend fun invokeSuspend(value: Any?): Any? {
		return owner.emit(null)
	}
}
