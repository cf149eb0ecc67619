package com.elmerio.features.hostStoreFragment.searchComponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.viewbinding.SearchBoxBinding
import com.elmerio.models.Product

/**
 * The search screen's sheet of products found: a tap on a product goes to [onProductClicked], "more products" to
 * [onGetMoreProductsClicked] with the query typed.
 */
class CustomSearchCategoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: SearchBoxBinding = SearchBoxBinding.inflate(LayoutInflater.from(context), this)

    var onProductClicked: ((Product) -> Unit)? = null

    var onGetMoreProductsClicked: ((String) -> Unit)? = null
}
