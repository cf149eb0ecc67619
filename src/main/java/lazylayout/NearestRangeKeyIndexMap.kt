package lazylayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.State

/** The keys of the items in [nearestRange] and their indexes (Foundation's, internal there). */
@OptIn(ExperimentalFoundationApi::class)
class NearestRangeKeyIndexMap(nearestRange: IntRange, intervalContent: LazyLayoutIntervalContent<*>) {
    private val first = nearestRange.first
    private val keys: Array<Any?>
    private val indexes = HashMap<Any, Int>()

    init {
        val last = minOf(nearestRange.last, intervalContent.itemCount - 1)
        keys = arrayOfNulls(maxOf(last - first + 1, 0))
        for (index in first..last) {
            val key = intervalContent.getKey(index)
            keys[index - first] = key
            indexes[key] = index
        }
    }

    fun getIndex(key: Any): Int = indexes[key] ?: -1

    fun getKey(index: Int): Any? = keys.getOrNull(index - first)
}

/** A lazy layout's scroll position as its item provider reads it: the range of items kept indexed. */
class LazyScrollPosition(val nearestRangeState: State<IntRange>)

/** A lazy list's or grid's items: its content, with the keys of the items near the scroll position indexed. */
@OptIn(ExperimentalFoundationApi::class)
open class LazyItemProvider(val intervalContent: LazyLayoutIntervalContent<*>, val keyIndexMap: NearestRangeKeyIndexMap) {
    val itemCount: Int get() = intervalContent.itemCount

    fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervalContent.getKey(index)

    fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)

    fun getContentType(index: Int): Any? = intervalContent.getContentType(index)
}
