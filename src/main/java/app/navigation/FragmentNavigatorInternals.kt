package app.navigation

import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

/**
 * What a [FragmentNavigator] keeps private and its observers read: the fragment transactions it has under way
 * (fragment tag, is a pop) and the observer it puts on an entry's fragment view. Read by reflection (no public
 * member gives them); the fields are those of navigation 2.6 and later.
 */
object FragmentNavigatorInternals {
    fun pendingOps(navigator: FragmentNavigator): List<Pair<String, Boolean>> {
        @Suppress("UNCHECKED_CAST")
        return field(navigator, "pendingOps") as List<Pair<String, Boolean>>
    }

    fun fragmentViewObserver(navigator: FragmentNavigator, entry: NavBackStackEntry): LifecycleObserver {
        @Suppress("UNCHECKED_CAST")
        return (field(navigator, "fragmentViewObserver") as (NavBackStackEntry) -> LifecycleObserver).invoke(entry)
    }

    private fun field(navigator: FragmentNavigator, name: String): Any? =
        FragmentNavigator::class.java.getDeclaredField(name).apply { isAccessible = true }.get(navigator)
}
