package flow

import java.util.concurrent.atomic.AtomicBoolean

/** A flow's source of values; [fired] once its first signal has gone out. */
class FlowSource {
    companion object {
        val fired = AtomicBoolean(false)
    }
}
