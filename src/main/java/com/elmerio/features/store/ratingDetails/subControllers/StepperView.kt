package com.elmerio.features.store.ratingDetails.subControllers

import android.content.Context
import android.util.AttributeSet
import app.views.InjectableConstraintLayout
import com.elmerio.models.LanguageWords

/** The store-rating screen's steps, in the store's words (the language's words, injected by the view component). */
class StepperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InjectableConstraintLayout(context, attrs, 16) {

    lateinit var languageWords: LanguageWords
}
