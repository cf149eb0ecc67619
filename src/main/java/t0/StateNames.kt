package t0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Compose runtime's `State` and `MutableState` under their short names (`app.cache.flow.OffersCollector` 1). */
typealias b1_2 = State<*>
typealias p0_2 = MutableState<Any?>
