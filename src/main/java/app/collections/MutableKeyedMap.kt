package app.collections

/** A map of items' infos by key. */
class MutableKeyedMap {
    private val map = HashMap<Any?, Any?>()
    val count: Int get() = map.size

    fun find(key: Any?): Any? = map[key]

    fun put(key: Any?, value: Any?) {
        map[key] = value
    }
}
