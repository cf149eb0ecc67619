package app.layout.core

import androidx.compose.runtime.State

/** Where a layout reads its current [MeasureFunction]. */
class StateSource(val measureState: State<MeasureFunction?>)
