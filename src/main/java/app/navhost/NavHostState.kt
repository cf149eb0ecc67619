package app.navhost

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavBackStackEntry

/** A back-stack entry a nav host shows. */
typealias NavNode = NavBackStackEntry

/** The entries a nav host has on screen: both ends of a transition while it runs. */
class NavHostState {
    val visibleEntries = mutableStateListOf<NavNode>()

    companion object {
        /** Puts [from] and [to] on screen for as long as [scope]'s effect lasts. */
        fun register(state: NavHostState, scope: DisposableEffectScope, from: NavNode, to: NavNode): DisposableEffectResult {
            if (from !in state.visibleEntries) state.visibleEntries.add(from)
            if (to !in state.visibleEntries) state.visibleEntries.add(to)
            return scope.onDispose {
                state.visibleEntries.remove(from)
                state.visibleEntries.remove(to)
            }
        }
    }
}
