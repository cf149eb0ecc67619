package com.onesignal.operations

/** How the backend answered an [Operation] (OneSignal's `ExecutionResult`). */
enum class OperationResult {
    SUCCESS,
    FAIL_RETRY,
    FAIL_NORETRY,
}
