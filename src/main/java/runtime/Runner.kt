package runtime

import kotlinx.coroutines.flow.MutableStateFlow

/** A recomposer's run loop: its [runnerState] and, once shut down, what closed it, both guarded by [stateLock]. */
class Runner {
    val stateLock = Any()
    var closeCause: Throwable? = null
    val runnerState = MutableStateFlow(RunnerState.Inactive)
}

/** Where a recomposer's run loop is (Compose's Recomposer.State). */
enum class RunnerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
