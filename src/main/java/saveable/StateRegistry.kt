package saveable

/** A saveable-state registry (one per key of a saveable state holder): Compose's own. */
typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
