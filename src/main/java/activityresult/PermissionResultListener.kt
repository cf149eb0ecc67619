package activityresult

/** Gets the answer of a permission request (the map of permissions to granted). */
interface PermissionResultListener {
    fun onPermissionResult(result: Any?)
}
