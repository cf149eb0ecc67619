package app.layout.result

/** The two keys of the lengths a layout measures from. */
class MeasureKeys(private val keys: Pair<Any?, Any?>) {
    fun first(): Any? = keys.first

    fun second(): Any? = keys.second
}
