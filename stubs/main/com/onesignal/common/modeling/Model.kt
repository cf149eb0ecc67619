package com.onesignal.common.modeling

/**
 * Stand-in for OneSignal's model base (com.onesignal:core, not served by the registry here). The app starts no
 * OneSignal (no app id), so only the model stores the app's sources keep are here: a model is a map of named
 * properties, read through typed getters that create a missing property with the given default.
 */
open class Model {
    private val data = LinkedHashMap<String, Any?>()

    private fun <T> read(name: String, create: (() -> T)?): T {
        @Suppress("UNCHECKED_CAST")
        if (!data.containsKey(name) && create != null) data[name] = create()
        return data[name] as T
    }

    protected fun getStringProperty(name: String, create: (() -> String)? = null): String = read(name, create)

    protected fun setStringProperty(name: String, value: String) { data[name] = value }

    protected fun getLongProperty(name: String, create: (() -> Long)? = null): Long = read(name, create)

    protected fun setLongProperty(name: String, value: Long) { data[name] = value }

    protected fun getBooleanProperty(name: String, create: (() -> Boolean)? = null): Boolean = read(name, create)

    protected fun setBooleanProperty(name: String, value: Boolean) { data[name] = value }

    protected fun getAnyProperty(name: String, create: (() -> Any)? = null): Any = read(name, create)

    /** Sets [name]; [forceChange] is OneSignal's flag to notify listeners even when the value is the same. */
    protected fun setAnyProperty(name: String, value: Any?, forceChange: Boolean = false) { data[name] = value }
}
