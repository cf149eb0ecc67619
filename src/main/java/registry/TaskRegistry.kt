package registry

import tasklisteners.TaskListener

/** Which listener waits for which task: [accepts] when [listener] is the one registered for [taskId]. */
class TaskRegistry {
    val listeners = HashMap<Int, TaskListener>()

    fun accepts(taskId: Int, listener: TaskListener): Boolean = listeners[taskId] === listener
}
