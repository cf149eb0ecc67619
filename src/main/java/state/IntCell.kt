package state

/** An observable `Int` cell (Compose's `MutableIntState`): [readInt] is its value. */
class IntCell(initial: Int) {
    private val state = androidx.compose.runtime.mutableIntStateOf(initial)
    fun readInt(): Int = state.intValue
    fun writeInt(value: Int) { state.intValue = value }
}
