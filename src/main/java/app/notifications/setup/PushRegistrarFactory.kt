@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // OneSignal internals
package app.notifications.setup

import com.onesignal.core.internal.application.IApplicationService as ApplicationService
import com.onesignal.core.internal.config.ConfigModelStore as D_2
import com.onesignal.core.internal.device.impl.DeviceService as b_2
import com.onesignal.notifications.internal.registration.impl.GooglePlayServicesUpgradePrompt as d_2
import com.onesignal.notifications.internal.registration.impl.PushRegistratorADM as h_2
import com.onesignal.notifications.internal.registration.impl.PushRegistratorFCM as t_2
import com.onesignal.notifications.internal.registration.impl.PushRegistratorHMS as y
import com.onesignal.notifications.internal.registration.impl.PushRegistratorNone as z_2
import com.onesignal.core.internal.device.IDeviceService as DeviceService
import com.onesignal.common.services.ServiceProvider

object PushRegistrarFactory : (ServiceProvider) -> Any {
    override fun invoke(services: ServiceProvider): Any {
        val deviceService = services.getService(DeviceService::class.java) as b_2
        if (deviceService.isFireOSDeviceType)
            return h_2(services.getService(ApplicationService::class.java))
        else if (deviceService.isAndroidDeviceType) {
            if (deviceService.hasFCMLibrary) {
                val remoteRegistrar = services.getService(D_2::class.java)
                val localPushService = services.getService(ApplicationService::class.java)
                val remotePushService = services.getService(d_2::class.java)
                return t_2(remoteRegistrar, localPushService, remotePushService, deviceService)
            } else return z_2()
        } else return y(deviceService, services.getService(ApplicationService::class.java))
    }
}
