package app.notifications.setup

import application.ApplicationService
import com.onesignal.core.internal.config.D_2
import com.onesignal.core.internal.device.impl.b_2
import com.onesignal.notifications.internal.registration.impl.d_2
import com.onesignal.notifications.internal.registration.impl.h_2
import com.onesignal.notifications.internal.registration.impl.t_2
import com.onesignal.notifications.internal.registration.impl.y
import com.onesignal.notifications.internal.registration.impl.z_2
import device.DeviceService
import services.ServiceProvider

object PushRegistrarFactory : (ServiceProvider) -> Any {
    override fun invoke(services: ServiceProvider): Any {
        val deviceService = services.getService(DeviceService::class.java) as b_2
        if (deviceService.isFireOSDeviceType())
            return h_2(services.getService(ApplicationService::class.java))
        else if (deviceService.isAndroidDeviceType()) {
            if (deviceService.getHasFCMLibrary()) {
                val remoteRegistrar = services.getService(D_2::class.java)
                val localPushService = services.getService(ApplicationService::class.java)
                val remotePushService = services.getService(d_2::class.java)
                return t_2(remoteRegistrar, localPushService, remotePushService, deviceService)
            } else return z_2()
        } else return y(deviceService, services.getService(ApplicationService::class.java))
    }
}
