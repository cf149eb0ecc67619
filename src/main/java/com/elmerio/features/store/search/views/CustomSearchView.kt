package com.elmerio.features.store.search.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.viewbinding.SearchBoxBinding

/**
 * The search box of the home page and the store's header. Its text watcher reads and keeps the state here: the
 * query searched last ([lastQuery]), a change to let pass without searching ([skipNextChange], when the text is set
 * from code), and whom to tell that a new query is being typed ([onQueryChange]).
 */
class CustomSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: SearchBoxBinding = SearchBoxBinding.inflate(LayoutInflater.from(context), this)

    var skipNextChange: Boolean = false

    var lastQuery: String? = null

    var onQueryChange: ((Boolean) -> Unit)? = null
}
