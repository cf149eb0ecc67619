package collection

/** A growable array (Compose's MutableVector): the first [size] items of [content]. */
class GrowableArray<T>(var content: Array<T?>) {
    var size = 0
        private set

    fun add(item: T) {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = item
    }

    fun removeAt(index: Int): T? {
        val item = content[index]
        content.copyInto(content, index, index + 1, size)
        content[--size] = null
        return item
    }

    fun isEmpty() = size == 0

    fun isNotEmpty() = size != 0

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
