/*
 * Converts each upstream value into what the downstream collector expects, picking one branch by
 * the caseIndex fixed at construction. Cases 0 to 6 sort, reorder, filter or extract response data
 * and then share the single emit at the end. The remaining cases return early and may drop a value
 * instead of forwarding it. Every branch casts the incoming value unchecked, so pairing a
 * caseIndex with the wrong upstream type fails with a ClassCastException inside emit.
 */
package app.cache.flow

import app.flow.CombinedFlow
import flows.RequestFlow
import app.flow.collect.CollectFlow
import app.flow.collect.CollectScope
import app.flow.collect.MappedFlow
import app.flow.collect.SourceBlock
import app.handlers.UploadCallbackWrapper
import coil.size.Size as Bounds
import coil.size.Dimension
import androidx.compose.ui.unit.Constraints as PackedRange
import androidx.compose.ui.geometry.Size as PackedSize
import app.shared.ErrorBlock
import com.google.gson.JsonObject
import com.elmerio.models.Branch
import com.elmerio.models.OnDeleteModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreCategory
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(
    private val downstream: FlowCollector<T?>,
    private val caseIndex: Int
) :
    FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        var result: T?
        when (this.caseIndex) {
            0 -> {
                var list: kotlin.collections.MutableList<Branch>? =
                    (value as ResponseModel<OnDeleteModel?>).getData()?.addresses
                // Null addresses are replaced by an empty list, so the sort and the downstream
                // always get a non-null list.
                if (list == null) {
                    list = ArrayList<Branch>()
                }

                list.sortWith(AddressOrder)
                result = list as T
            }

            1 -> {
                val responseListModel1 = value as ResponseListModel<Any?>
                // The list is sorted in place and the same model object is forwarded. Null data is
                // left as null.
                responseListModel1.getData()?.sortWith(ItemOrderA)
                result = responseListModel1 as T
            }

            2 -> {
                val responseListModel = value as ResponseListModel<Any?>
                responseListModel.getData()?.sortWith(ItemOrderB)
                result = responseListModel as T
            }

            // Missing data or a missing "cart_id" key yields 0L rather than null.
            3 ->
                result = ((value as ResponseModel<JsonObject?>).getData()?.get("cart_id")?.asLong ?: 0L) as T

            4 -> {
                // Move the "offers" category to the front of the list.
                val original = value as ResponseListModel<StoreCategory>
                val categories = original.getData()
                // Null data iterates an empty list, so nothing is moved and the model is forwarded
                // as is.
                val iterator = (categories ?: ArrayList<StoreCategory>()).iterator()
                while (iterator.hasNext()) {
                    val category = iterator.next()
                    if ((category.id == "offers")) {
                        original.getData()?.remove(category)
                        original.getData()?.add(0, category)
                        // Breaking right after the list is changed keeps the iterator from
                        // advancing over the modified list. Only the first matching category is
                        // moved.
                        break
                    }
                }

                result = original as T
            }

            5 -> {
                val categoriesData = value as ResponseListModel<String>
                // Matching entries are removed in place. Null data is skipped by the safe call.
                categoriesData.getData()?.removeIf(HomeItemPredicate())
                result = categoriesData as T
            }

            6 -> {
                // The model is forwarded unchanged; only its static type changes.
                val responseModel = value as ResponseModel<T?>
                result = responseModel as T
            }

            7 -> {
                val collectScope = value as CollectScope<Any?>
                val holder = collectScope.holder
                val flow_withpolicy =
                    CollectFlow<Any?>(
                        CombinedFlow<Any?>(
                            MappedFlow<Any?>(
                                SourceBlock(collectScope, null),
                                holder.source as RequestFlow<Any?>
                            ),
                            ErrorBlock<Any?>(collectScope, null, 2)
                        ), collectScope.owner.retry,
                        collectScope.owner.options,
                        UploadCallbackWrapper<Any?>(collectScope, 9)
                    )
                // The built flow is emitted in place of the scope, and the early return skips the
                // shared emit at the end.
                return downstream.emit(flow_withpolicy as T)
            }


            8 -> {
                val p = value as Pair<*, *>
                // The pair's first component is ignored. A null second component means nothing is
                // emitted.
                if (p.second != null) {
                    return downstream.emit(p.second as T)
                }
                return
            }


            9 -> {
                // Null values are dropped rather than forwarded.
                if (value != null) {
                    return downstream.emit(value as T)
                }
                return
            }


            10 -> {
                val n = value as PackedSize
                // Unspecified maps to Bounds.ORIGINAL. For example, 99.6 by 40.2 becomes
                // Pixels(100) by Pixels(40), and an infinite side becomes Undefined. A side below
                // 0.5, or NaN (which fails both comparisons), gives null, so nothing is emitted.
                val e = (if (n == PackedSize.Unspecified) Bounds.ORIGINAL else
                    (if ((n.width >= 0.5f) && (n.height >= 0.5f)) Bounds(
                        if (!n.width
                            .isInfinite() && !n.width
                            .isNaN()) Dimension.Pixels(
                            n.width.roundToInt()
                        ) else Dimension.Undefined,
                        if (!n.height
                            .isInfinite() && !n.height
                            .isNaN()) Dimension.Pixels(
                            n.height.roundToInt()
                        ) else Dimension.Undefined
                    ) else null))
                if (e != null) return downstream.emit(e as T)
                return
            }


            else -> {
                // For example, maxWidth 300 bounded with an unbounded height gives Pixels(300) by
                // Undefined. The unbounded maximum is nonzero, so it passes the check. A zero
                // maxWidth or maxHeight emits nothing.
                val res = value as PackedRange
                val bounds: Bounds? =
                    if ((res.maxWidth != 0) && (res.maxHeight != 0))
                        Bounds(
                            if (res.hasBoundedWidth) Dimension.Pixels(
                                res.maxWidth
                            ) else Dimension.Undefined,
                            if (res.hasBoundedHeight) Dimension.Pixels(
                                res.maxHeight
                            ) else Dimension.Undefined)
                    else null
                if (bounds != null) {
                    return downstream.emit(bounds as T)
                }
                return
            }
        }
        // This is the shared exit for cases 0 to 6; each of them assigns result before reaching
        // it.
        return downstream.emit(result)
    }
}
