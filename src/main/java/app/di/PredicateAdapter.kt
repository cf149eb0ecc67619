/*
 * Wraps one of two kinds of test as a Java Predicate, chosen by id. Ids 0 to 3 call target as a
 * boolean function, and any other id compares the argument's MatchItem key with the target
 * MatchTarget key.
 */
package app.di

import app.matching.MatchItem
import app.matching.MatchTarget
import java.util.function.Predicate

class PredicateAdapter : Predicate<Any?> {

    val target: Any

    val id: Int

    @Suppress("UNCHECKED_CAST")
    override fun test(arg0: Any?): Boolean {
        return when (id) {
            0 -> (target as (Any?) -> Boolean).invoke(arg0)
            1 -> (target as (Any?) -> Boolean).invoke(arg0)
            2 -> (target as (Any?) -> Boolean).invoke(arg0)
            3 -> (target as (Any?) -> Boolean).invoke(arg0)
            else -> (arg0 as MatchItem).key.equals((target as MatchTarget).key)
        }
    }

    constructor(obj: Any, i: Int) {
        target = obj
        id = i
    }
}
