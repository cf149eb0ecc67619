package app.inject

import javax.inject.Provider

/** A provider of the component's bindings (Hilt's generated `Provider`s). */
fun interface InstanceProvider<T> : Provider<T>
