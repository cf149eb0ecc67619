package com.onesignal.operations

internal interface OperationRepo {
    /**
     * Enqueue the given [operation] to be executed.
     *
     * @param operation The operation to enqueue.
     * @param flush Whether the queue should be immediately flushed, defaults to false.
     */
    fun enqueue(operation: Operation, flush: Boolean = false)

    /**
     * Enqueue the given [operation] to be executed and wait for it to process.
     *
     * @param operation The operation to enqueue.
     * @param flush Whether the queue should be immediately flushed, defaults to false.
     */
    suspend fun enqueueAndWait(operation: Operation, flush: Boolean = false): Any
}
