package app.flow

import kotlinx.coroutines.Job

/** A flow's collection in an effect; disposing the effect cancels [job]. */
class FlowSubscription(val job: Job)
