package app.startup

import app.shared.BaseResult
import kotlinx.parcelize.Parcelize

/** The customer's profile changed on the platform: [refresh] asks the screens to load it again. */
@Parcelize
data class UpdateProfile(val refresh: Boolean) : BaseResult()

/** The platform's minimum app version is newer than this one: [required] asks the customer to update. */
@Parcelize
data class UpdateRequired(val required: Boolean) : BaseResult()
