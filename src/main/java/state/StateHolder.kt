package state

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

/** A flow collected into Compose state (`collectAsState`): each of [flow]'s values becomes [state]'s value. */
class StateHolder(val flow: Flow<Any?>, val state: MutableState<Any?>)
