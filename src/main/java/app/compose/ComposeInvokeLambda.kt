/*
 * Keeps two captured arguments, a changed-flags integer and a selector, and on invoke re-calls the
 * composable the selector names, passing the first invoke argument as the composer. Most branches
 * pass changedBits with its lowest bit set through w_2.G. Kind 4 differs: it reads the second
 * invoke argument as flags and may skip the call entirely; otherwise it calls y.d with the raw
 * changedBits and a fixed 64. Any kind outside 0..7 runs the w_2.a branch with a single r0_2.
 */
package app.compose

import b1.T_2
import b1.v_2

import d0.y

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import l0.Z2_2

import o8.l_2

import t0.m_2
import t0.q_2
import t0.r0_2
import t0.w_2

/**
 * Restart lambda that re-invokes one of several composables, chosen by [kind],
 * with its captured arguments.
 */
@Suppress("UNCHECKED_CAST")
class ComposeInvokeLambda(
    val first: Any?,
    val second: Any?,
    val changedBits: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 4, so an object built this way always takes the skip-aware branch and needs
     * first to be a y.
     */
    constructor(changedBits: Int, first: y, second: Any?) : this(first, second, changedBits, 4)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                (first as d_2).c(
                    second,
                    p1 as m_2,
                    w_2.G(changedBits) or 0b1,
                )
            }

            1 -> {
                a.a_2.g(
                    first as List<*>,
                    second as Collection<*>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )
            }

            2 -> {
                l_2.a(
                    first as F0.m_2,
                    second as Function1<Any?, Unit>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )
            }

            3 -> {
                T_2.a(
                    first as v_2,
                    second as Function2<m_2, Int, Unit>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )
            }

            4 -> {
                // Masking p2 with 0xb keeps bits 0, 1 and 3, so the test passes only when bit 1 is
                // set and bits 0 and 3 are clear: p2 = 6 gives 2 and, if B() is also true, P() is
                // called instead of d, while p2 = 3 gives 3 and d is called.
                val composer = p1 as m_2
                // Skip when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as q_2).B()) {
                    (composer as q_2).P()
                } else {
                    (first as y).d(
                        changedBits,
                        second,
                        composer,
                        64,
                    )
                }
            }

            5 -> {
                i0.h_2.a(
                    first as i1.d_2,
                    second as List<*>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )
            }

            6 -> {
                Z2_2.a(
                    first as i1.w_2,
                    second as Function2<m_2, Int, Unit>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )
            }

            // The capture is spread into the varargs, so first must be an Array<r0_2>; content is
            // passed by name because it follows a vararg.
            7 -> {
                w_2.b(
                    *(first as Array<r0_2>),
                    content = second as Function2<m_2, Int, Unit>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )
            }

            else -> {
                w_2.a(
                    first as r0_2,
                    second as Function2<m_2, Int, Unit>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )
            }
        }
        return Unit
    }
}
