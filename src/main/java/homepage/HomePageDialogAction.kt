/*
 * Performs one of three navigations chosen by the action index; any index other than 0 or 1 opens
 * favorites in the given nav host.
 */
package homepage

import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment

class HomePageDialogAction(
        private val fragment: HomePageFragment,
        private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> fragment.navigate(2131361960)
            1 -> fragment.navigate(2131361956)
            else -> fragment.navigate(R.id.action_global_nav_favorites, navHostId = 2131362966)
        }
    }
}
