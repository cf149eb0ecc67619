package app.lambdas

import saveable.StateRegistry

/**
 * A saveable state holder: the states saved for keys whose content left the composition ([savedStates]), and the
 * registry of each key on screen now ([registries]).
 */
class SaveableStates(val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf()) {
    val registries: MutableMap<Any?, StateRegistry> = mutableMapOf()
}
