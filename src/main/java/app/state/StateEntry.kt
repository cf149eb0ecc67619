package app.state

/** One value a layout keeps in its state. */
class StateEntry(var value: Any?)
