package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.prefs.UserSession
import com.elmerio.views.widgets.ElmerioButtonView

/**
 * The cart's footer with its checkout button: a tap runs [onButtonClick] (the cart screen's checkout, which asks
 * the customer's session whether to go on or sign in first). The session is injected by the view component where
 * one builds it, else read from the saved one.
 */
class CartTotalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var userSharedPreferences: UserSession = UserSession(context)

    /** The same session, under the name the cart's checkout reads it by. */
    val userShared: UserSession get() = userSharedPreferences

    var onButtonClick: (() -> Unit)? = null

    private val button = ElmerioButtonView(context).apply {
        id = generateViewId()
        setOnClickListener { onButtonClick?.invoke() }
    }

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
    }

    /** A second button, above the checkout one: the store takes price quote requests ([onClick]). */
    fun showRequestQuote(label: String?, onClick: () -> Unit) {
        addView(ElmerioButtonView(context).apply {
            text = label
            setOnClickListener { onClick() }
        }, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToTop = button.id
        })
    }
}
