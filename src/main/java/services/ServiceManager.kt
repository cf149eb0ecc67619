package services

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
