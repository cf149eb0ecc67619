package navigation.args

import androidx.navigation.fragment.NavHostFragment

/** The graph a [NavHostFragment] was set up with (Navigation 2.3 keeps it private, `mGraphId`): 0 when none. */
internal val NavHostFragment.f: Int
    get() = NavHostFragment::class.java.getDeclaredField("mGraphId").apply { isAccessible = true }.getInt(this)
