package tasks

/** A task the registry hands out by [taskId]; [complete] marks it done. */
class TaskHolder(val taskId: Int) {
    var completed = false
        private set

    fun complete() {
        completed = true
    }
}
