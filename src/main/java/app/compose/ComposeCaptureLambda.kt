package app.compose

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import t0.m_2
import t0.w_2

/**
 * Restart lambda that re-invokes [d_2.a] on its owner with the four captured arguments.
 */
class ComposeCaptureLambda(
    val owner: d_2,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val changedBits: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        owner.a(
            first,
            second,
            third,
            fourth,
            p1 as m_2,
            w_2.G(changedBits) or 0b1,
        )
        return Unit
    }
}
