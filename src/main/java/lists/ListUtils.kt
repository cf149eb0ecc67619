package lists

/** Kotlin's list functions under the names the callers use (CollectionsKt.getOrNull, firstOrNull, first, last, listOf). */
object ListUtils {
    @JvmStatic fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic fun <T> firstItem(list: List<T>): T = list.first()

    @JvmStatic fun <T> lastItem(list: List<T>): T = list.last()

    @JvmStatic fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)
}
