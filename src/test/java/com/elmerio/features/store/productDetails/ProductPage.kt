package com.elmerio.features.store.productDetails

import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.productdetails.ProductDetailsItemType
import app.productdetails.ProductDetailsViewHolder
import app.productdetails.ProductInfoViewHolder
import app.ui.details.ProductDetailsScreen

/** The product page's views as a person finds them: a list laid out whole shows all its rows (the screen shows a part). */
private fun RecyclerView.laidOut(vertical: Boolean): List<View> {
    val all = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val side = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
    if (vertical) measure(side, all) else measure(all, side)
    layout(0, 0, measuredWidth, measuredHeight)
    return children.toList().also { requestLayout() }
}

/** The row of [kind] on the page's list, when the page shows one. */
fun ProductDetailsFragment.row(kind: ProductDetailsItemType): RecyclerView.ViewHolder? =
    binding?.listView?.let { list -> list.laidOut(true).map(list::getChildViewHolder).firstOrNull { it.itemViewType == kind.ordinal } }

fun ProductDetailsFragment.textRow(kind: ProductDetailsItemType) = (row(kind) as ProductDetailsViewHolder?)?.textView

fun ProductDetailsFragment.columnRow(kind: ProductDetailsItemType) = (row(kind) as ProductInfoViewHolder?)?.column

/** The info row: images, title, price, options. */
fun ProductDetailsFragment.info() = row(ProductDetailsItemType.ProductInfo) as ProductDetailsScreen?

fun ProductDetailsFragment.title(): String = info()?.binding?.titleText?.text?.toString().orEmpty()

/** The images strip's images, all laid out. */
fun ProductDetailsFragment.images(): List<View> = info()?.binding?.recyclerView?.laidOut(false).orEmpty()
