package com.elmerio.views.arrangeSort

import android.content.Context
import android.util.AttributeSet
import app.views.InjectableConstraintLayout
import com.elmerio.models.LanguageWords

/**
 * The bar above a product list that arranges and sorts it ([ArrangeTabView]s in the store's words: the language's
 * words, injected by the view component).
 */
class ArrangeSortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InjectableConstraintLayout(context, attrs, 5) {

    lateinit var languageWords: LanguageWords
}
