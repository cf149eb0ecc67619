package app.modules

/** The application's module instance, as the singleton component and the view-model module hand it on. */
class ApplicationModule(@JvmField val type: Int = 0) {
    companion object {
        @JvmField
        val instance = ApplicationModule()
    }
}
