package app.navigation

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** Finds the navigation controller of the host view [viewId] in an activity. */
object ViewFinder {
    @JvmStatic
    fun find(activity: Activity, viewId: Int): NavController = Navigation.findNavController(activity, viewId)
}
