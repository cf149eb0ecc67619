/*
 * Packs several unrelated three-argument callbacks into one class, and caseId picks which one
 * runs. They open a map picker for a product option sheet, measure a placeable whose size may
 * collapse to zero, build remembered values in cases 2 to 4, and set a typeface span over a text
 * range. owner and payload are cast differently in each branch, so an instance only works when its
 * caseId matches the objects it was built with; a mismatch fails with ClassCastException. Case 0
 * passes the picked result on through SheetActionLambda case 0, which writes it back into the
 * sheet's options view.
 */
package app.store.productoptions

import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.views.OptionsView
import com.elmerio.models.MapLocation
import com.elmerio.models.SelectedOption
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import k0.C_2
import k0.D_2
import t0.a0_2
import t0.b0_2
import t0.b1_2
import t0.w_2
import t0.z_2
import W.n0
import X.F_2
import X.c0_2
import X.f0_2
import Y0.H_2
import Y0.K_2
import android.graphics.Typeface
import android.text.Spannable
import app.lambda.w0_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class MapLauncherLambda(
    val caseId: Int,
    val owner: Any?,
    val payload: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {
            0 -> {
                // p1 is the option id handed to the result callback, p2 is the title put into the
                // map arguments, and p3 decides whether an earlier map selection is looked up.
                val mapOptionId = p1 as Long?
                val title = p2 as String?
                val enabled = p3 as Boolean
                val fragment = MapFragment()
                if (enabled) {
                    // Only the first selected option with isMap() true is used, because the loop
                    // breaks on that first match.
                    val options = (payload as OptionsView).selectedOptionsList
                    var selected: Any? = null
                    for (item in options) {
                        if (item.isMap()) {
                            selected = item
                            break
                        }
                    }
                    val selectedMap = selected as SelectedOption?
                    val mapValues = selectedMap?.value as ArrayList<*>?
                    if (mapValues != null && mapValues.isNotEmpty()) {
                        val latitude = (mapValues[0] as String).toDouble()
                        val longitude = (mapValues[1] as String).toDouble()
                        fragment.setArguments(io.sentry.hints.i.z(MapLocation(latitude,
                            longitude, "", true), false, title, false, 10))
                    }
                } else {
                    // With enabled false, arguments are still set, but both coordinates of the
                    // MapLocation are null.
                    fragment.setArguments(io.sentry.hints.i.z(MapLocation(null,
                        null,
                        "",
                        true), false, title, false, 10))
                }
                val optionSheet = owner as ProductOptionSheetFragment
                // The callback is attached before q() is called. It writes the picked coordinates
                // and address into the sheet's options view along with mapOptionId, then calls s()
                // on this same fragment.
                val mapResultCallback = SheetActionLambda(optionSheet, mapOptionId, fragment, 0)
                fragment.onLocationSelected = mapResultCallback
                fragment.q(optionSheet.getParentFragmentManager(), "MapFragment")
                return Unit
            }
            1 -> {
                val scope = p1 as K_2
                val placeable = (p2 as H_2).l((p3 as u1.a_2).a)
                val size: Long
                // The size is 0 only when scope.Y() is true and the owner predicate rejects the
                // current value read from payload. In every other case it comes from the
                // placeable's d and e.
                if (scope.Y()) {
                    val current = (payload as n0).c.getValue()
                    if (!((owner as Function1<Any?, Any?>).invoke(current) as Boolean)) {
                        size = 0L
                    } else {
                        size = b4.a_2.b(placeable.d, placeable.e)
                    }
                } else {
                    size = b4.a_2.b(placeable.d, placeable.e)
                }
                // The Long is split into its high 32 bits and its low 32 bits, which become the
                // second and third arguments of K_2.N; a size of 0L gives 0 and 0.
                return K_2.N(scope, (size shr 32).toInt(), (size and 0xffffffffL).toInt(), I0.i(1, placeable))
            }
            2 -> {
                val modifier = p2 as t0.m_2
                (modifier as t0.q_2).U(-353972293)
                // A null owner falls back to F_2.c.
                val resolvedContract = (owner as c0_2?) ?: F_2.c
                val contractResult = resolvedContract.a(payload as a0.l_2, modifier)
                modifier.U(1157296644)
                val changed = modifier.g(contractResult)
                val previousKey = modifier.K()
                var coordinator = previousKey
                // A new f0_2 is built and stored with g0 only when g reports that contractResult
                // changed, or when K() returned the t0.l_2.a sentinel. Otherwise the value from
                // K() is reused as it is.
                if (changed || previousKey == t0.l_2.a) {
                    coordinator = f0_2(contractResult)
                    modifier.g0(coordinator)
                }
                // This branch makes two U calls and two t(false) calls; keep the counts equal when
                // editing it.
                modifier.t(false)
                val attachViewCoordinator = coordinator as f0_2
                modifier.t(false)
                return attachViewCoordinator
            }
            3 -> {
                val modifier = p2 as t0.m_2
                (modifier as t0.q_2).U(-102778667)
                modifier.U(773894976)
                modifier.U(-492369756)
                val cachedScope = modifier.K()
                val empty = t0.l_2.a
                // The scope holder is created from EmptyCoroutineContext only when K() returns the
                // sentinel; otherwise the cached one is reused. Its d field supplies
                // shadowMapState.
                val scopeHolder = if (cachedScope == empty) {
                    T4.h_2.t(t0.J_2.f(EmptyCoroutineContext, modifier), modifier)
                } else {
                    cachedScope
                }
                modifier.t(false)
                val shadowMapState = (scopeHolder as z_2).d
                modifier.t(false)
                modifier.U(-492369756)
                var previousKey = modifier.K()
                // shadowColorState is created once with w_2.z(null, b0_2.d) and stored with g0,
                // and later passes take it from K().
                if (previousKey == empty) {
                    previousKey = w_2.z(null,
                        b0_2.d)
                    modifier.g0(previousKey)
                }
                modifier.t(false)
                val shadowColorState = previousKey as a0_2
                val shadowSpecState = w_2.C(owner as Function1<*, *>?,
                    modifier)
                modifier.U(-585649902)
                val colorChanged = modifier.g(shadowColorState)
                val interactionSource = payload as a0.l_2
                // The non-short-circuit or makes g run on both shadowColorState and
                // interactionSource. The transition is rebuilt if either is reported changed, or
                // if K() returns the sentinel.
                val idSlot = colorChanged or modifier.g(interactionSource)
                var infiniteTransition = modifier.K()
                if (idSlot || infiniteTransition == empty) {
                    infiniteTransition = i0.k_2(3,
                        shadowColorState,
                        interactionSource)
                    modifier.g0(infiniteTransition)
                }
                val shadowTransition = infiniteTransition as Function1<*, *>
                modifier.t(false)
                t0.J_2.b(interactionSource, shadowTransition, modifier)
                // The returned value comes from V0.F_2.a applied to F0.j_2.d, with the four states
                // combined through w0_2. Five U calls in this branch are matched in count by five
                // t(false) calls.
                val weight = V0.F_2.a(F0.j_2.d, interactionSource,
                    w0_2(shadowMapState,
                        shadowColorState,
                        interactionSource,
                        shadowSpecState,
                        null))
                modifier.t(false)
                return weight
            }
            4 -> {
                val modifier = p2 as t0.m_2
                (modifier as t0.q_2).U(759876635)
                modifier.U(-1589795249)
                modifier.U(-492369756)
                var previousKey = modifier.K()
                val empty = t0.l_2.a
                // baseHeightState is made once from owner through w_2.t and is reused afterwards.
                if (previousKey == empty) {
                    previousKey = w_2.t(owner as Function0<*>?)
                    modifier.g0(previousKey)
                }
                modifier.t(false)
                val baseHeightState = previousKey as b1_2
                modifier.U(-492369756)
                previousKey = modifier.K()
                // dynamicHeightState is seeded from baseHeightState's value at the time it is
                // first created only. It is not rebuilt when that value changes; C_2 below
                // receives both states.
                if (previousKey == empty) {
                    val currentHeight = (baseHeightState.getValue() as K0.c_2).a
                    val targetHeight = K0.c_2(currentHeight)
                    val animationSpec = D_2.c
                    val heightSpec = K0.c_2(animationSpec)
                    val shadowColorState = D_2.b
                    previousKey = W.d_2(targetHeight,
                        shadowColorState,
                        heightSpec,
                        8)
                    modifier.g0(previousKey)
                }
                modifier.t(false)
                val dynamicHeightState = previousKey as W.d_2
                t0.J_2.d(Unit,
                    C_2(baseHeightState, dynamicHeightState, null),
                    modifier)
                val dynamicHeight = dynamicHeightState.c
                modifier.t(false)
                modifier.U(1714568984)
                val idSlot = modifier.g(dynamicHeight)
                var inputFormat = modifier.K()
                // mapSourceProvider is rebuilt with C3.D_2(dynamicHeight, 5) whenever g reports
                // that dynamicHeight changed.
                if (idSlot || inputFormat == empty) {
                    inputFormat = C3.D_2(dynamicHeight, 5)
                    modifier.g0(inputFormat)
                }
                val mapSourceProvider = inputFormat as Function0<*>
                modifier.t(false)
                // payload turns the provider into the returned F0.m_2; a result of any other type
                // fails the cast.
                val wrappedMapState = (payload as Function1<Any?, Any?>).invoke(mapSourceProvider) as F0.m_2
                modifier.t(false)
                return wrappedMapState
            }
            else -> {
                // Any caseId other than 0 to 4 lands here. p1 is the span style, and p2 and p3 are
                // the start and end offsets, accepted as any Number.
                val spanStyle = p1 as i1.r_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // Missing style fields get defaults: a null weight becomes n1.k_2.j, a null style
                // becomes 0 and a null synthesis becomes 1 before they are wrapped.
                val fontWeight = weight ?: n1.k_2.j
                val style = spanStyle.d
                val fontStyle = n1.i(if (style != null) style.a else 0)
                val synthesis = spanStyle.e
                val fontSynthesis = n1.j_2(if (synthesis != null) synthesis.a else 1)
                // payload resolves the four values into a Typeface. The span built from it with
                // l1.b_2 is set on owner from start to end with flags 33.
                val typeface = (payload as Function4<Any?, Any?, Any?, Any?, Any?>)
                    .invoke(fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
                (owner as Spannable).setSpan(l1.b_2(typeface, 1), start, end, 33)
                return Unit
            }
        }
    }
}
