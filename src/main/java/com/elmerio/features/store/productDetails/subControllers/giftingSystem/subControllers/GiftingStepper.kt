package com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers

import android.content.Context
import android.util.AttributeSet
import app.views.InjectableConstraintLayout
import com.elmerio.models.LanguageWords

/** The gifting form's steps, in the store's words (the language's words, injected by the view component). */
class GiftingStepper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InjectableConstraintLayout(context, attrs, 8) {

    lateinit var languageWords: LanguageWords
}
