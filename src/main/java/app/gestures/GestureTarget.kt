package app.gestures

import kotlinx.coroutines.Job

/** A pointer-input handler in an effect; disposing the effect cancels its [job]. */
class GestureTarget(val job: Job)

/** A gesture detector in an effect; disposing the effect cancels its [job]. */
class OptionValueMatcher(val job: Job)
