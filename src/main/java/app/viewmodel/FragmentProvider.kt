/*
 * Wraps an already created fragment as a no-argument function that returns that same fragment,
 * whatever classId holds.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(
    @JvmField val fragment: Fragment,
    @JvmField val classId: Int
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return when (classId) {
            0 -> fragment
            else -> fragment
        }
    }
}
