package app.startup

import app.shared.BaseResult
import com.elmerio.models.appArchitecture.AppData
import kotlinx.parcelize.Parcelize

/** The schema's notification sounds ([sounds]: one per channel) were read, for the app to set up its channels. */
@Parcelize
data class NotificationsSoundLoaded(val sounds: ArrayList<AppData.NotificationsSound>) : BaseResult()
