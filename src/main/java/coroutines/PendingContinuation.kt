package coroutines

import kotlin.coroutines.Continuation

/** A coroutine waiting for the next frame: [onFrame] with the frame time resumes [continuation]. */
class PendingContinuation(val onFrame: (Long) -> Any?, val continuation: Continuation<Any?>)
