package app.services

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Finishes an in-app update once it has downloaded, then unregisters the stored listener after
 * install.
 */
class InstallUpdateHandler(
    val manager: AppUpdateManager
) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            // completeUpdate restarts the app to install the downloaded update.
            InstallStatus.DOWNLOADED -> {
                // التحديث تم تنزيله
                manager.completeUpdate()
            }
            // updateListener must be set before this status arrives, or this throws. Other
            // statuses are ignored.
            InstallStatus.INSTALLED -> {
                // التحديث تم تثبيته، إلغاء التسجيل
                val updateListener = Companion.updateListener
                    ?: throw UninitializedPropertyAccessException("lateinit property updateListener has not been initialized")
                // إلغاء تسجيل المستمع
                manager.unregisterListener(updateListener)
            }
        }
    }

    companion object {
        /** The listener registered for the update under way (set by the app-update check, app.lambdas.DispatchLambda 2). */
        var updateListener: InstallUpdateHandler? = null
    }
}
