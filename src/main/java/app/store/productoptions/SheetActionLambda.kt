/*
 * Bundles several two-argument callbacks, chosen by caseId. They write a picked map location back
 * to a product option sheet or to a product details handler, compute three cell widths and their
 * positions for a staggered grid, and emit column or box layouts around caller-supplied content.
 * receiver, firstArg and secondArg mean something different in each branch and are cast to match,
 * so caseId must agree with what the creator passed. MapLauncherLambda case 0 builds case 0 of
 * this class as the map fragment's onLocationSelected callback.
 */
package app.store.productoptions

import app.databinding.CartTotalOptionsBinding
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import l0.F1_2
import l0.N_2
import l0.W_2
import l0.h1_2
import L0.t_2
import Y0.Z_2
import b0.A_2
import b0.C_2
import b0.c0_2
import b1.a0_2
import b1.j0_2
import b1.v_2
import e0.D_2
import e0.y
import t0.H0_2
import t0.b1_2
import t0.w_2

class SheetActionLambda(
    val receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val caseId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are read before the branch for every case; cases 3, 5 and 6 use them.
        val columnScope = C_2.a
        val startAlignment = F0.a_2.m
        val emptyModifier = F0.j_2.d
        when (caseId) {
            0 -> {
                // p1 holds the picked coordinates and p2 the optional address. firstArg, the
                // option id, goes to setMapLocation with them. binding must be non-null, or !!
                // throws.
                val latLng = p1 as DoubleArray
                val address = p2 as String?
                val binding = (receiver as ProductOptionSheetFragment).binding
                (binding!! as CartTotalOptionsBinding).optionsView.setMapLocation(
                    latLng,
                    address,
                    firstArg as Long?,
                )
                (secondArg as MapFragment).s()
                return Unit
            }
            1 -> {
                val composer = p1 as t0.m_2
                // When p2 masked with 0xb equals 2 and composer.B() is true, only P() runs and
                // j0_2.a is skipped. Cases 3 to 6 use the same test.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as t0.q_2).B()) {
                    (composer as t0.q_2).P()
                } else {
                    j0_2.a(receiver as v_2, firstArg as a0_2, secondArg as Function2<*, *, *>, composer, 72)
                }
                return Unit
            }
            2 -> {
                val density = p1 as u1.b_2
                // The constraint width must be bounded: a width of Int.MAX_VALUE is rejected with
                // IllegalArgumentException before any sizing.
                val constraints = (p2 as u1.a_2).a
                if (u1.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                val layoutDirection = u1.l_2.Ltr
                val contentPadding = receiver as c0_2
                val startPadding = androidx.compose.foundation.layout.a_2.c(contentPadding, layoutDirection)
                val horizontalPadding =
                    androidx.compose.foundation.layout.a_2.b(contentPadding, layoutDirection) + startPadding
                // Both horizontal paddings are converted to pixels with density.i0 and subtracted
                // from the constraint width.
                val availableWidth = u1.a_2.h(constraints) - density.i0(horizontalPadding)
                val arrangement = secondArg as b0.i
                val horizontalSpacing = density.i0(arrangement.a())
                firstArg as D_2
                // Three fixed cells; the leftover pixels go to the first cells
                val cellsWidthSum = availableWidth - 2 * horizontalSpacing
                // For example, availableWidth 1000 with spacing 10 gives cellsWidthSum 980,
                // baseWidth 326 and remainder 2. The sizes become [327, 327, 326], which add back
                // up to 980.
                val baseWidth = cellsWidthSum / 3
                val remainder = cellsWidthSum % 3
                val sizes = IntArray(3)
                for (index in 0 until 3) {
                    sizes[index] = (if (index < remainder) 1 else 0) + baseWidth
                }
                val positions = IntArray(3)
                // arrangement.b fills positions from the sizes, and both arrays go into the y
                // result.
                arrangement.b(density, availableWidth, sizes, layoutDirection, positions)
                return y(positions, sizes)
            }
            3 -> {
                val composer = p1 as t0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as t0.q_2).B()) {
                    (composer as t0.q_2).P()
                } else {
                    val column = composer as t0.q_2
                    column.U(-483455358)
                    val measurePolicy = A_2.a(b0.n_2.c, startAlignment, column)
                    column.U(-1323940314)
                    val compositeKeyHash = column.P
                    val localMap = column.p()
                    val nodeFactory = a1.j_2.b
                    val skippableUpdate = Z_2.i(emptyModifier)
                    // If column.a is not a t0.d_2, w_2.v() runs and a NullPointerException is
                    // thrown before any node is created.
                    if (column.a !is t0.d_2) {
                        w_2.v()
                        throw NullPointerException()
                    }
                    column.X()
                    // column.O chooses o(nodeFactory) over j0(). The same flag, or a K() value
                    // different from compositeKeyHash, triggers the T4.h_2.v call below.
                    if (column.O) {
                        column.o(nodeFactory)
                    } else {
                        column.j0()
                    }
                    w_2.E(measurePolicy, a1.j_2.e, column)
                    w_2.E(localMap, a1.j_2.d, column)
                    val setCompositeKeyHash = a1.j_2.f
                    if (column.O || column.K() != compositeKeyHash) {
                        T4.h_2.v(compositeKeyHash, column, compositeKeyHash, setCompositeKeyHash)
                    }
                    T4.h_2.u(0, skippableUpdate, H0_2(column), column, 2058660585)
                    // The title and text slots are wrapped with B0.i.b only when their function is
                    // non-null; a null one reaches l0.f_2.a as null.
                    val title = receiver as Function2<*, *, *>?
                    val titleContent = if (title != null) B0.i.b(column, 620104160, C0.a_2(title, 2)) else null
                    val text = firstArg as Function2<*, *, *>?
                    l0.f_2.a(
                        columnScope,
                        titleContent,
                        if (text != null) B0.i.b(column, 1965858367, C0.a_2(text, 4)) else null,
                        column,
                        6,
                    )
                    (secondArg as Function2<Any?, Any?, Any?>).invoke(column, 0)
                    column.t(false)
                    column.t(true)
                    column.t(false)
                    column.t(false)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as t0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as t0.q_2).B()) {
                    (composer as t0.q_2).P()
                } else {
                    // receiver's current value is read as a t_2, and its a field goes through
                    // t_2.d and W_2.a.a. firstArg and secondArg are captured in the N_2 wrapped by
                    // B0.i.b.
                    w_2.a(
                        W_2.a.a(t_2.d(((receiver as b1_2).getValue() as t_2).a)),
                        B0.i.b(composer, -1699085201, N_2(firstArg as c0_2, secondArg as Function3<*, *, *, *>, 1)),
                        composer,
                        48,
                    )
                }
                return Unit
            }
            5 -> {
                val composer = p1 as t0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as t0.q_2).B()) {
                    (composer as t0.q_2).P()
                } else {
                    // receiver goes through a_2.i with 0 and h1_2.d, then a_2.m, and is then
                    // combined with firstArg by D.e_2.R. Unlike case 3, Z_2.i gets this result
                    // rather than F0.j_2.d.
                    val verticalPadding = h1_2.d
                    val scrollModifier = D.e_2.R(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.a_2.i(receiver as F0.m_2, 0.0f, verticalPadding, 1)
                        ),
                        firstArg as X.H0_2,
                        false,
                        14,
                    )
                    val column = composer as t0.q_2
                    column.U(-483455358)
                    val measurePolicy = A_2.a(b0.n_2.c, startAlignment, column)
                    column.U(-1323940314)
                    val compositeKeyHash = column.P
                    val localMap = column.p()
                    val nodeFactory = a1.j_2.b
                    val skippableUpdate = Z_2.i(scrollModifier)
                    if (column.a !is t0.d_2) {
                        w_2.v()
                        throw NullPointerException()
                    }
                    column.X()
                    if (column.O) {
                        column.o(nodeFactory)
                    } else {
                        column.j0()
                    }
                    w_2.E(measurePolicy, a1.j_2.e, column)
                    w_2.E(localMap, a1.j_2.d, column)
                    val setCompositeKeyHash = a1.j_2.f
                    if (column.O || column.K() != compositeKeyHash) {
                        T4.h_2.v(compositeKeyHash, column, compositeKeyHash, setCompositeKeyHash)
                    }
                    T4.h_2.u(0, skippableUpdate, H0_2(column), column, 2058660585)
                    (secondArg as Function3<Any?, Any?, Any?, Any?>).invoke(columnScope, column, 6)
                    T4.h_2.A(column, false, true, false, false)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as t0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as t0.q_2).B()) {
                    (composer as t0.q_2).P()
                } else {
                    val layoutModifier = androidx.compose.ui.layout.a_2.c(emptyModifier, "border")
                    // receiver holds a K0.f_2 whose a field is read as labelSize. V.o_2 combines
                    // it with firstArg and 2 for the draw call.
                    val labelSize = ((receiver as t0.a0_2).getValue() as K0.f_2).a
                    val borderWidth = F1_2.a
                    val borderModifier = androidx.compose.ui.draw.a_2.c(
                        layoutModifier,
                        V.o_2(firstArg as c0_2, 2, labelSize),
                    )
                    val box = composer as t0.q_2
                    box.U(733328855)
                    val measurePolicy = b0.t_2.c(F0.a_2.a, true, box)
                    box.U(-1323940314)
                    val compositeKeyHash = box.P
                    val localMap = box.p()
                    val nodeFactory = a1.j_2.b
                    val skippableUpdate = Z_2.i(borderModifier)
                    // This is the same t0.d_2 check and node setup as in case 3, here for the box.
                    if (box.a !is t0.d_2) {
                        w_2.v()
                        throw NullPointerException()
                    }
                    box.X()
                    if (box.O) {
                        box.o(nodeFactory)
                    } else {
                        box.j0()
                    }
                    w_2.E(measurePolicy, a1.j_2.e, box)
                    w_2.E(localMap, a1.j_2.d, box)
                    val setCompositeKeyHash = a1.j_2.f
                    if (box.O || box.K() != compositeKeyHash) {
                        T4.h_2.v(compositeKeyHash, box, compositeKeyHash, setCompositeKeyHash)
                    }
                    T4.h_2.u(0, skippableUpdate, H0_2(box), box, 2058660585)
                    box.U(1661575907)
                    val content = secondArg as Function2<Any?, Any?, Any?>?
                    content?.invoke(box, 0)
                    T4.h_2.A(box, false, false, true, false)
                    box.t(false)
                }
                return Unit
            }
            else -> {
                // Any caseId above 6 lands here, for a ProductDetailsFragment. Each handler
                // callback runs only if it is set: onMapLocationPicked first, with location,
                // address and firstArg, then onOptionsChanged with selectedOptions. s() on
                // secondArg runs in every case.
                val latLng = p1 as DoubleArray
                val address = p2 as String?
                val optionsHandler = (receiver as ProductDetailsFragment).optionsHandler
                val onMapLocationPicked = optionsHandler.onMapLocationPicked
                if (onMapLocationPicked != null) {
                    (onMapLocationPicked as Function3<Any?, Any?, Any?, Any?>).invoke(latLng, address, firstArg as Long?)
                }
                val onOptionsChanged = optionsHandler.onOptionsChanged
                if (onOptionsChanged != null) {
                    (onOptionsChanged as Function1<Any?, Any?>).invoke(optionsHandler.selectedOptions)
                }
                (secondArg as MapFragment).s()
                return Unit
            }
        }
    }
}
