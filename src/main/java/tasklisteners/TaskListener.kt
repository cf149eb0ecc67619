package tasklisteners

/** Waits for a task of [registry.TaskRegistry] to finish. */
fun interface TaskListener {
    fun onTaskDone(taskId: Int)
}
