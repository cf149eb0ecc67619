package app.errors

/** Where a request's outcome is read from once it has settled: [describe] gives it. */
fun interface ErrorSource<T> {
    fun describe(): T
}
