/*
 * Calls bootstrap() on each bootstrap service, then start() on each startable service, each in
 * list order; nothing here makes callers run bootstrap before start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE") // OneSignal internals
package services

import com.onesignal.core.internal.startup.IBootstrapService
import com.onesignal.core.internal.startup.IStartableService

class ServiceManager(
    private val _bootstrapServices: List<IBootstrapService>,
    private val _startableServices: List<IStartableService>
) {
    fun bootstrap() {
        for (service in this._bootstrapServices) {
            // An exception here ends the loop, so later services are skipped.
            service.bootstrap()
        }
    }

    fun start() {
        for (service in this._startableServices) {
            service.start()
        }
    }
}
