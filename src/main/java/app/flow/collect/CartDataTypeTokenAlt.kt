package app.flow.collect

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over pages of [T] (a [PagingDataAdapter]) whose items are told apart by [diffCallback], a
 * callback over any item (the first commit's diff callbacks are written over `Any`).
 */
@Suppress("UNCHECKED_CAST")
abstract class CartDataTypeTokenAlt<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<in T>) :
    PagingDataAdapter<T, VH>(diffCallback as DiffUtil.ItemCallback<T>)
