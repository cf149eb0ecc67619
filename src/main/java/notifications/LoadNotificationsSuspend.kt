/*
 * Passes the paged notifications from a success result to the fragment's adapter, suspending
 * inside submitData.
 */
package notifications

import com.elmerio.features.store.notifications.NotificationsFragment

suspend fun NotificationsFragment.loadNotificationsSuspend(
    result: GetNotificationsSuccess
) {
    val notifications = result.notifications
    adapter.submitData(notifications)
}
