package com.elmerio.views.arrangeSort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ArrangeTabBinding
import app.views.InjectableConstraintLayout
import com.elmerio.R
import com.elmerio.models.LanguageWords

/**
 * The bar above a product list that arranges and sorts it ([ArrangeTabView]s in the store's words: the language's
 * words, injected by the view component): its tab ([ArrangeTabBinding]) reads the word for sorting.
 */
class ArrangeSortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InjectableConstraintLayout(context, attrs, 5) {

    lateinit var languageWords: LanguageWords

    init {
        DataBindingUtil.inflate<ArrangeTabBinding>(LayoutInflater.from(context), R.layout.arrange_tab, this, true)
            .labelText.text = languageWords.common.elements["sort_by"]
    }
}
