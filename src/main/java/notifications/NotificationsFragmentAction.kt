/*
 * No-argument callback chosen by kind. Kind 0 asks the fragment to handle an
 * authentication-required action, and any other kind navigates to the home page fragment.
 */
package notifications

import app.actions.NavigateToHomePageFragment
import app.startup.AuthAction
import com.elmerio.features.store.notifications.NotificationsFragment

class NotificationsFragmentAction(
    private val fragment: NotificationsFragment,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> fragment.handleAuthAction(AuthAction.AuthenticationRequired)
            else -> fragment.navigate(NavigateToHomePageFragment(true), false)
        }
    }
}
