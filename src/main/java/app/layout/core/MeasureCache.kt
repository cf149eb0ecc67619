package app.layout.core

import app.state.StateEntry

/** The measured lengths a layout keeps, by key. */
class MeasureCache {
    val entries = HashMap<Any?, StateEntry>()
}
