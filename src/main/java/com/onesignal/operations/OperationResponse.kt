package com.onesignal.operations

/**
 * @param result The associated [OperationResult] for the operation.
 * @param idTranslations An optional map of IDs.
 * @param operations An optional list of [Operation] objects.
 * @param retryAfterSeconds Optional value, in seconds, to wait before retrying.
 */
class OperationResponse(
    val result: OperationResult,
    val idTranslations: Map<String, String>? = null,
    val operations: List<Operation>? = null,
    val retryAfterSeconds: Int? = null,
)
