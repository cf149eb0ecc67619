/*
 * Chooses the analytics tracker the notification library uses. When
 * FirebaseAnalyticsTracker.canTrack() reports true, it builds that tracker from the application
 * service, config store and time source taken from the given provider. Otherwise it returns a
 * NoAnalyticsTracker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND") // OneSignal internals
package app.notifications.setup

import com.onesignal.core.internal.application.IApplicationService
import com.onesignal.core.internal.config.ConfigModelStore
import com.onesignal.common.services.ServiceProvider
import com.onesignal.core.internal.time.ITime
import com.onesignal.notifications.internal.analytics.impl.FirebaseAnalyticsTracker
import com.onesignal.notifications.internal.analytics.impl.NoAnalyticsTracker
import com.onesignal.notifications.internal.analytics.IAnalyticsTracker

object TrackerFactory : (ServiceProvider) -> IAnalyticsTracker {
    override fun invoke(services: ServiceProvider): IAnalyticsTracker {
        // canTrack() is checked before any service is fetched, so the fallback path needs nothing
        // from the provider.
        if (FirebaseAnalyticsTracker.canTrack())
            return FirebaseAnalyticsTracker(
                services.getService(IApplicationService::class.java),
                services.getService(ConfigModelStore::class.java),
                services.getService(ITime::class.java))
        else
            return NoAnalyticsTracker()
    }
}
