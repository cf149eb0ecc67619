package com.elmerio.features.store.profile.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.models.LanguageWords
import localization.CategoryListObserver

/** The profile form's account-deletion section, in the store's words (the language's words, injected by the view component where one builds it, else read from the saved ones). */
class DeleteAccountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var languageWords: LanguageWords = CategoryListObserver(context, 4).loadLanguageWords()
}
