/*
 * Holds three captured arguments, a changed-flags integer and a selector, and on invoke re-calls
 * the composable the selector names. Each branch casts the captures to that callee's parameter
 * types, passes the first invoke argument as the composer, and passes changedBits with its lowest
 * bit set through w_2.G. The second invoke argument is never read. A kind outside 0..7 falls
 * through to the l0.f_2.a branch, which takes a B_2 and two content functions.
 */
package app.compose

import C0.k_2

import W1.C_2

import Y0.c0_2

import Z3.q_2

import androidx.compose.ui.node.Owner
import androidx.navigation.l_2

import b0.B_2

import b1.a0_2
import b1.j0_2

import d0.S_2
import d0.x_2

import app.lambda.W_2

import k0.L_2
import k0.j_2

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import t0.m_2
import t0.w_2

/**
 * Restart lambda that re-invokes one of several composables, chosen by [kind],
 * with its three captured arguments.
 */
@Suppress("UNCHECKED_CAST")
class ComposeDispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changedBits: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        /**
         * Every branch ends in Unit; a kind that does not match the captured types fails with
         * ClassCastException at the first cast.
         */
        override fun invoke(p1: Any?, p2: Any?): Any {
            when (kind) {
                // Kinds 0, 1 and 5 call a method on the first capture and pass the second uncast,
                // leaving its type to the callee; the other kinds call a function on a named
                // holder with all three captures cast.
                0 -> (first as d_2)
                    .b(
                        second,
                        third,
                        p1 as m_2,
                        w_2.G(changedBits) or 0b1,
                    )

                1 -> (first as k_2)
                    .e(
                        second,
                        third as Function2<m_2, Int, Unit>,
                        p1 as m_2,
                        w_2.G(changedBits or 0b1),
                    )

                2 -> b4.a_2.d(
                    first as l_2,
                    second as C0.e_2,
                    third as Function2<m_2, Int, Unit>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )

                3 -> j0_2.a(
                    first as Owner,
                    second as a0_2,
                    third as Function2<m_2, Int, Unit>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )

                4 -> q_2.e(
                    first as C_2,
                    second as x_2,
                    third as c0_2,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )

                5 -> (first as S_2).e(
                    second,
                    third as Function2<m_2, Int, Unit>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )

                6 -> W_2.f(
                    first as F0.m_2,
                    second as L_2,
                    third as Function2<m_2, Int, Unit>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )

                7 -> M1.d_2.d(
                    first as j_2,
                    second as k0.i,
                    third as Function2<m_2, Int, Unit>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )

                else -> l0.f_2.a(
                    first as B_2,
                    second as Function2<m_2, Int, Unit>,
                    third as Function2<m_2, Int, Unit>,
                    p1 as m_2,
                    w_2.G(changedBits or 0b1),
                )
            }
            return Unit
        }
}
