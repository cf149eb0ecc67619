package com.elmerio.features.store.profile.views

import android.content.Context
import android.util.AttributeSet
import app.views.InjectableConstraintLayout
import com.elmerio.models.LanguageWords

/** The profile form's account-deletion section, in the store's words (the language's words, injected by the view component). */
class DeleteAccountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InjectableConstraintLayout(context, attrs, 12) {

    lateinit var languageWords: LanguageWords
}
