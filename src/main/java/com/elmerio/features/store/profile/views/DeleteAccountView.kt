package com.elmerio.features.store.profile.views

import android.content.Context
import android.util.AttributeSet
import app.views.InjectableConstraintLayout
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioTextView
import javax.inject.Inject

/** The profile form's account-deletion section, in the store's words (the language's words, injected by the view component). */
class DeleteAccountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InjectableConstraintLayout(context, attrs, 12) {

    @Inject
    lateinit var languageWords: LanguageWords

    init {
        // its row: the "delete account" the customer taps
        val padding = (16 * resources.displayMetrics.density).toInt()
        addView(ElmerioTextView(context).apply {
            text = languageWords.pages.customers["delete_customer"]
            setPadding(padding, padding, padding, padding)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
