package app.motion

import collections.ArrayUtils
import kotlin.jvm.internal.Lambda
import saving.SaveScope
import state.IntCell

// Saves a ListScrollState as a list of its first index and its stored offset.
object ArrayKeyLambda : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as SaveScope
        return ArrayUtils.asList(
            arrayOf((p2 as ListScrollState).firstIndex(), (p2.position.offsetHolder as IntCell).readInt()))
    }
}
