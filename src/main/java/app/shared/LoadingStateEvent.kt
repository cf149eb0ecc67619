package app.shared

import kotlinx.parcelize.Parcelize

/** Whether a request of the screen's view model is running (`collectRequest` posts it as a state). */
@Parcelize
data class LoadingStateEvent(val isLoading: Boolean) : BaseResult()
