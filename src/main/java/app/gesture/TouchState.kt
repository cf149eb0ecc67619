package app.gesture

/** Whether a view gets the touches of the gesture under way: 2 it takes them (it took the down event), 3 it does not. */
class TouchState {
    var state: Int = 1
}
