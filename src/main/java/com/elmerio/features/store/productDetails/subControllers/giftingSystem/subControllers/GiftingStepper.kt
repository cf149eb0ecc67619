package com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.models.LanguageWords
import localization.CategoryListObserver

/** The gifting form's steps, in the store's words (the language's words, injected by the view component where one builds it, else read from the saved ones). */
class GiftingStepper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var languageWords: LanguageWords = CategoryListObserver(context, 4).loadLanguageWords()
}
