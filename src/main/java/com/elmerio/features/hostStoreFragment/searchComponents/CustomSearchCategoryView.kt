package com.elmerio.features.hostStoreFragment.searchComponents

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.models.Product

/**
 * The search screen's sheet of products found: a tap on a product goes to [onProductClicked], "more products" to
 * [onGetMoreProductsClicked] with the query typed.
 */
class CustomSearchCategoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var onProductClicked: ((Product) -> Unit)? = null

    var onGetMoreProductsClicked: ((String) -> Unit)? = null

    /** The sheet's views: its search box. */
    val binding = Views(EditText(context).also(::addView))

    class Views(val etSearch: EditText)
}
