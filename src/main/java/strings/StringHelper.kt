package strings

/** Message building as the optimised code calls it. */
object StringHelper {
    /** [prefix] followed by [value]. */
    fun withPrefix(value: Any?, prefix: String): String = prefix + value
}
