package supplier

/** Supplies a value on demand. */
fun interface Supplier {
    fun get(): Any
}
