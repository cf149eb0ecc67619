package session

/** The defaults [SessionModel] creates a missing property with (R8's classes for OneSignal's `{ 0 }`/`{ false }`). */
object StartTimeGetter : () -> Long {
    override fun invoke(): Long = 0L
}

object FocusTimeGetter : () -> Long {
    override fun invoke(): Long = 0L
}

object ActiveDurationGetter : () -> Long {
    override fun invoke(): Long = 0L
}

object IsValidGetter : () -> Boolean {
    override fun invoke(): Boolean = false
}

/** What [SessionModelStore]'s store makes its one model with. */
object SessionModelFactory : () -> SessionModel {
    override fun invoke(): SessionModel = SessionModel()
}
