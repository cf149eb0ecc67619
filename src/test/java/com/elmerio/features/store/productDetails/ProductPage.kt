package com.elmerio.features.store.productDetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.productdetails.ProductDetailsItemType
import app.productdetails.ProductDetailsViewHolder
import app.productdetails.ProductInfoViewHolder
import app.ui.details.ProductDetailsScreen
import com.elmerio.features.hostStoreFragment.shownRow

/**
 * The row of [kind] on the page's list, when the page shows one: the list scrolled to it, as a person finds it (looked
 * for again when an answer that came in meanwhile moved the rows).
 */
fun ProductDetailsFragment.row(kind: ProductDetailsItemType): RecyclerView.ViewHolder? {
    val list = binding?.listView ?: return null
    repeat(3) {
        val rows = list.adapter ?: return null
        val position = (0 until rows.itemCount).firstOrNull { rows.getItemViewType(it) == kind.ordinal } ?: return null
        list.shownRow(position)?.takeIf { it.itemViewType == kind.ordinal }?.let { return it }
    }
    return null
}

fun ProductDetailsFragment.textRow(kind: ProductDetailsItemType) = (row(kind) as ProductDetailsViewHolder?)?.textView

fun ProductDetailsFragment.columnRow(kind: ProductDetailsItemType) = (row(kind) as ProductInfoViewHolder?)?.column

/** The info row: images, title, price, options. */
fun ProductDetailsFragment.info() = row(ProductDetailsItemType.ProductInfo) as ProductDetailsScreen?

fun ProductDetailsFragment.title(): String = info()?.binding?.titleText?.text?.toString().orEmpty()

/** The images strip's images: each one the strip scrolled to it (the page to the strip), as a person swipes to it. */
fun ProductDetailsFragment.images(): List<View> {
    val count = info()?.binding?.recyclerView?.adapter?.itemCount ?: 0
    return object : AbstractList<View>() {
        override val size get() = count
        override fun get(index: Int): View = info()!!.binding.recyclerView.shownRow(index)!!.itemView
    }
}
