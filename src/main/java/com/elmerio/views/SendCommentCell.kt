package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileImageBaseBinding
import app.handlers.EventLambda
import app.language.translate
import app.prefs.UserSession
import app.views.InjectableConstraintLayout
import com.bumptech.glide.Glide
import com.elmerio.R
import com.elmerio.models.LanguageWords

/**
 * The cell under a page's or product's comments where the customer writes one: the customer's picture and name (a
 * visitor's, in the store's words, when signed out), the comment field and its send icon. Sending hands the text to
 * [argOnSendFeedbackClicked]; a signed-out customer who taps the cell is sent to sign in ([argOnSignClick]).
 * The words and the session are injected by the view component.
 */
class SendCommentCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InjectableConstraintLayout(context, attrs, 4) {

    lateinit var languageWords: LanguageWords

    lateinit var userSharedPreferences: UserSession

    /** The cell's own layout (`edit_field`): avatar, name, comment field (`inputText`) and send icon. */
    val binding: ProfileImageBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_field, this, true)

    var argOnSendFeedbackClicked: ((String) -> Any?)? = null

    var argOnSignClick: (() -> Any)? = null

    /** Shows who writes, and wires the send icon (or, signed out, the sign-in) to the callbacks set before. */
    fun setupCell() {
        val signedIn = userSharedPreferences.isLoggedIn()
        val user = if (signedIn) userSharedPreferences.getUser() else null
        binding.nameText.text = user?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ").trim() }
            ?: languageWords.translate("visitor")
        user?.avatar?.let { Glide.with(this).load(it).into(binding.avatarImage) }
        binding.editIcon.text = languageWords.common.elements["send"]
        binding.inputText.isFocusable = signedIn
        binding.inputText.isFocusableInTouchMode = signedIn
        if (signedIn) {
            binding.inputText.setOnClickListener(null)
            binding.editIcon.setOnClickListener { EventLambda(binding, this)(it) }
        } else {
            val signIn = OnClickListener { argOnSignClick?.invoke() }
            binding.inputText.setOnClickListener(signIn)
            binding.editIcon.setOnClickListener(signIn)
        }
    }

    /** Sets the cell up again (the customer has signed in since). */
    fun reset() = setupCell()
}
