package app.services

import android.util.Log

import appupdate.ServiceTask
import appupdate.UpdateManager
import appupdate.UpdateService

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.zza

import io.sentry.android.core.s_2
import io.sentry.config.a_2

import playlog.PlayCoreLogger

class InstallUpdateHandler(
    val manager: UpdateManager
) {

    fun onInstallStateUpdated(state: zza) {
        when (state.a) {
            InstallStatus.DOWNLOADED -> {
                // التحديث تم تنزيله
                val packageName = manager.context.packageName
                val service = manager.service
                val connection = service.connection
                if (connection == null) {
                    val logger = UpdateService.logger
                    if (Log.isLoggable("PlayCore", 6)) {
                        s_2.c("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", -9))
                    }
                    Tasks.e(InstallException(-9))
                } else {
                    UpdateService.logger.info("completeUpdate(%s)", packageName)
                    val source = TaskCompletionSource<Any?>()
                    val completeTask = ServiceTask(service, source, source, packageName, 1)
                    connection.handler().post(ServiceTask(connection, source, source, completeTask, 2))
                }
            }
            InstallStatus.INSTALLED -> {
                // التحديث تم تثبيته، إلغاء التسجيل
                val updateListener = a_2.a_3
                    ?: throw UninitializedPropertyAccessException("lateinit property updateListener has not been initialized")
                synchronized(manager) {
                    val registry = manager.listenerRegistry
                    synchronized(registry) {
                        // إلغاء تسجيل المستمع
                        registry.logger.info("unregisterListener")
                        registry.listeners.remove(updateListener)
                        registry.refreshRegistration()
                    }
                }
            }
        }
    }


}
