package app.job

import java.util.concurrent.Future

/** A request run as a [task]: [complete] or [fail] settles it; a cancelled one drops its task. */
class RequestJob<T> {
    var cancelled = false
    var task: Task? = null
    var result: T? = null
    var pending: Any? = null
    var error: Throwable? = null

    @Suppress("UNCHECKED_CAST")
    fun complete(value: Any?) {
        result = value as T?
        pending = null
    }

    fun fail(throwable: Throwable) {
        error = throwable
        pending = null
    }

    class Task(val future: Future<*>)
}
