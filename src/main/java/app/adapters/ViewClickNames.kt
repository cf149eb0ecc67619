package app.adapters

import com.elmerio.models.Branch

/* The names [ViewClickHandler] uses for its targets' members. */

/** A branch row's chosen state. */
var Branch.selected: Boolean
    get() = isSelected
    set(value) {
        isSelected = value
    }

/** Calls a list's listener (a one-argument function, as the adapters keep it) with [item]. */
@Suppress("UNCHECKED_CAST")
operator fun Function<*>.invoke(item: Any?): Any? = (this as (Any?) -> Any?)(item)
