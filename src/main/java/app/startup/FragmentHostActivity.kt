package app.startup

import com.elmerio.features.mainActivity.MainActivity

/** The activity that hosts the app's fragments (the sheets show their toasts on its fragment manager). */
typealias FragmentHostActivity = MainActivity
