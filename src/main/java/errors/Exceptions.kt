package errors

/** Adds [suppressed] to [exception]'s suppressed exceptions. */
object Exceptions {
    fun addSuppressed(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
}
