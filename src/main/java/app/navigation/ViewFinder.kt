package app.navigation

import android.app.Activity
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.elmerio.R

/** Finds the navigation controller of the host view [viewId] in an activity. */
object ViewFinder {
    /** A host view the activity no longer shows (the menu's `root1` under the cart it opened) was in the activity's own nav host. */
    @JvmStatic
    fun find(activity: Activity, viewId: Int): NavController =
        Navigation.findNavController(activity, if (activity.findViewById<View>(viewId) != null) viewId else R.id.nav_host_fragment)
}
