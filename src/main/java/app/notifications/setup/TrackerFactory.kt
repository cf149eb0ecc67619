@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND") // OneSignal internals
package app.notifications.setup

import com.onesignal.core.internal.application.IApplicationService as ApplicationService
import com.onesignal.core.internal.config.ConfigModelStore
import com.onesignal.common.services.ServiceProvider
import com.onesignal.core.internal.time.ITime as TrackerDependency
import com.onesignal.notifications.internal.analytics.impl.FirebaseAnalyticsTracker as ActiveTracker
import com.onesignal.notifications.internal.analytics.impl.NoAnalyticsTracker as NoOpTracker
import com.onesignal.notifications.internal.analytics.IAnalyticsTracker as Tracker

object TrackerFactory : (ServiceProvider) -> Tracker {
    override fun invoke(services: ServiceProvider): Tracker {
        if (ActiveTracker.canTrack())
            return ActiveTracker(
                services.getService(ApplicationService::class.java),
                services.getService(ConfigModelStore::class.java),
                services.getService(TrackerDependency::class.java))
        else
            return NoOpTracker()
    }
}
