package keyutil

/** Equality of two values of an `Int` value class (R8's inlined `equals-impl0`). */
object IntChecks {
    fun same(first: Int, second: Int): Boolean = first == second
}
