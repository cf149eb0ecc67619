/*
 * Chooses the push-registration implementation for this device from the library's service
 * provider. It reads flags on the device service and returns the ADM, FCM, None or HMS registrar,
 * taking each one's dependencies from the same provider. The return type is Any, so the signature
 * does not say which interface the result satisfies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // OneSignal internals
package app.notifications.setup

import com.onesignal.core.internal.application.IApplicationService
import com.onesignal.core.internal.config.ConfigModelStore
import com.onesignal.core.internal.device.impl.DeviceService
import com.onesignal.notifications.internal.registration.impl.GooglePlayServicesUpgradePrompt
import com.onesignal.notifications.internal.registration.impl.PushRegistratorADM
import com.onesignal.notifications.internal.registration.impl.PushRegistratorFCM
import com.onesignal.notifications.internal.registration.impl.PushRegistratorHMS
import com.onesignal.notifications.internal.registration.impl.PushRegistratorNone
import com.onesignal.core.internal.device.IDeviceService
import com.onesignal.common.services.ServiceProvider

object PushRegistrarFactory : (ServiceProvider) -> Any {
    override fun invoke(services: ServiceProvider): Any {
        // Casts to the concrete DeviceService to read its device-type and library flags. Any other
        // IDeviceService implementation would make this throw ClassCastException.
        val deviceService = services.getService(IDeviceService::class.java) as DeviceService
        // Fire OS is tested first, so a device flagged as both Fire OS and Android gets the ADM
        // registrar.
        if (deviceService.isFireOSDeviceType)
            return PushRegistratorADM(services.getService(IApplicationService::class.java))
        else if (deviceService.isAndroidDeviceType) {
            // An Android device without the FCM library gets PushRegistratorNone. Any device that
            // is neither Fire OS nor Android falls through to the HMS registrar.
            if (deviceService.hasFCMLibrary) {
                val remoteRegistrar = services.getService(ConfigModelStore::class.java)
                val localPushService = services.getService(IApplicationService::class.java)
                val remotePushService = services.getService(GooglePlayServicesUpgradePrompt::class.java)
                return PushRegistratorFCM(remoteRegistrar, localPushService, remotePushService, deviceService)
            } else return PushRegistratorNone()
        } else return PushRegistratorHMS(deviceService, services.getService(IApplicationService::class.java))
    }
}
