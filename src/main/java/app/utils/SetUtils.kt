package app.utils

/** Kotlin's CollectionsKt.toSet under the name the callers use. */
object SetUtils {
    @JvmStatic fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()
}
