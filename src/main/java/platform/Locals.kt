package platform

import android.view.View
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView

/** The composition locals of Compose on Android that the nodes read. */
object AndroidLocals {
    val localView = LocalView
}

/** The composition locals every platform has. */
object SharedLocals {
    val localDensity = LocalDensity
}

/** Keeps the view whose changes are watched ([trackedView]; null once it is let go). */
class ViewTracker(var trackedView: View?)
