package typefaces

import androidx.compose.runtime.State

/** A typeface that may still change (its font loading), in front of those resolved before it ([next]); [value] is the one it has now. */
class TypefaceTracker(result: Any, val next: TypefaceTracker?) {
    val value: Any = (result as? State<*>)?.value ?: result
}
