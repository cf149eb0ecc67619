/*
 * Turns a view click into IntroFragment.handleClick on the captured fragment, whatever classId
 * holds.
 */
package app.viewmodel

import android.view.View
import com.elmerio.features.intro.IntroFragment
import kotlin.jvm.internal.Lambda

class IntroClickListener(
    @JvmField val fragment: IntroFragment,
    @JvmField val classId: Int
) : Lambda<Unit>(1), (View) -> Unit {

    /**
     * The clicked view itself is ignored.
     */
    override fun invoke(view: View) {
        when (classId) {
            0 -> IntroFragment.handleClick(fragment)
            else -> IntroFragment.handleClick(fragment)
        }
    }
}
