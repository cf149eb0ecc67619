package lazylayout

import saveable.StateRegistry

/** A lazy layout's saveable-state holder over [registry], with the keys of items composed before ([previouslyComposedKeys]). */
class LazyStateHolder(val registry: StateRegistry, restored: Map<String, List<Any?>>) {
    val previouslyComposedKeys: MutableSet<Any> = restored.keys.toMutableSet()
}
