/*
 * Registers a kind-2 NotificationClickHandler, so each load-state change reaches showLoadState.
 */
package notifications

import com.elmerio.features.store.notifications.NotificationsFragment

suspend fun NotificationsFragment.observeLoadStateSuspend() {
    adapter.addLoadStateListener(NotificationClickHandler(this, 2))
}
