package app.notifications.setup

import application.ApplicationService
import com.onesignal.core.internal.config.D_2
import services.ServiceProvider
import support.TrackerDependency
import trackers.ActiveTracker
import trackers.NoOpTracker
import tracking.Tracker

object TrackerFactory : (ServiceProvider) -> Tracker {
    override fun invoke(services: ServiceProvider): Tracker {
        if (ActiveTracker.canTrack())
            return ActiveTracker(
                services.getService(ApplicationService::class.java),
                services.getService(D_2::class.java),
                services.getService(TrackerDependency::class.java))
        else
            return NoOpTracker()
    }
}
