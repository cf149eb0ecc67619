@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE") // OneSignal internals
package services

import com.onesignal.core.internal.startup.IBootstrapService as BootstrapService
import com.onesignal.core.internal.startup.IStartableService as StartableService

class ServiceManager(
    private val _bootstrapServices: List<BootstrapService>,
    private val _startableServices: List<StartableService>
) {
    fun bootstrap() {
        for (service in this._bootstrapServices) {
            service.bootstrap()
        }
    }

    fun start() {
        for (service in this._startableServices) {
            service.start()
        }
    }
}
