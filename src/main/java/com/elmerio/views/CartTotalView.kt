package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import app.prefs.UserSession
import app.views.InjectableConstraintLayout
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioTextView
import localization.CategoryListObserver

/**
 * The cart's footer with its checkout button: a tap runs [onButtonClick] (the cart screen's checkout, which asks
 * the customer's session whether to go on or sign in first). The session is injected by the view component.
 * Above it, the savings line ([binding]'s `savingsText`, hidden until the cart's savings are set on it).
 */
class CartTotalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InjectableConstraintLayout(context, attrs, 0) {

    lateinit var userSharedPreferences: UserSession

    /** The same session, under the name the cart's checkout reads it by. */
    val userShared: UserSession get() = userSharedPreferences

    var onButtonClick: (() -> Unit)? = null

    /** The store's words. */
    val languageWords: LanguageWords by lazy { CategoryListObserver(context, 4).loadLanguageWords() }

    /** The footer's own views, as the cart reads them. */
    class Views(val savingsText: ElmerioTextView)

    val binding = Views(ElmerioTextView(context).apply { visibility = GONE })

    private val button = ElmerioButtonView(context).apply {
        id = generateViewId()
        text = languageWords.pages.cart["complete_order"]
        setOnClickListener { onButtonClick?.invoke() }
    }

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        addView(binding.savingsText, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        })
    }

    /** A second button, above the checkout one: the store takes price quote requests ([onClick]). */
    fun showRequestQuote(label: String?, onClick: () -> Unit) {
        addView(ElmerioButtonView(context).apply {
            text = label
            setOnClickListener { onClick() }
        }, 1, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToTop = button.id
        })
    }
}
