package app.lazy

/** What a lazy layout's semantics scroll: the list's state. */
interface ScrollState {
    /** Scrolls, without animation, so that the item at [index] is the first shown. */
    suspend fun scrollToItem(index: Int)
}
