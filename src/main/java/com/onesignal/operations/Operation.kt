package com.onesignal.operations

/** A unit of work for OneSignal's backend, queued through [OperationRepo] and answered by an [OperationResponse]. */
abstract class Operation
