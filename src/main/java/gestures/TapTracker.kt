package gestures

/** A view that tells taps in a row apart ([isArmed] while the last tap was under 300 ms ago, ProductTouchListener 2). */
abstract class TapTracker {
    var lastTapTime = 0L
    var isArmed = false

    /** Shows the tap state. */
    abstract fun refresh()
}
