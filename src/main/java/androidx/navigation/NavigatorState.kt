package androidx.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Navigation 2.4's navigator state (Navigation 2.3 has none): a navigator's back stack and its entries in transition. */
open class NavigatorState {
    private val backStackFlow = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    private val transitionsFlow = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())

    val backStack: StateFlow<List<NavBackStackEntry>> get() = backStackFlow
    val transitionsInProgress: StateFlow<Set<NavBackStackEntry>> get() = transitionsFlow

    open fun push(backStackEntry: NavBackStackEntry) {
        backStackFlow.value = backStackFlow.value + backStackEntry
        transitionsFlow.value = transitionsFlow.value + backStackEntry
    }

    /** Pops [popUpTo] and every entry above it. */
    open fun pop(popUpTo: NavBackStackEntry, saveState: Boolean) {
        backStackFlow.value = backStackFlow.value.takeWhile { it != popUpTo }
    }

    open fun markTransitionComplete(entry: NavBackStackEntry) {
        transitionsFlow.value = transitionsFlow.value - entry
    }
}
