package app.shared

/** This failure as the app reports it (see [ErrorMapper]). */
fun Throwable.toApplicationError(): Throwable = ErrorMapper.toApplicationError(this)
