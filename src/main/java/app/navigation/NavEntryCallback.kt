package app.navigation

import androidx.navigation.NavBackStackEntry

/** A navigator told when an entry's enter or exit transition has finished (so it can move the entry on). */
fun interface NavEntryCallback {
    fun onTransitionComplete(entry: NavBackStackEntry)
}
