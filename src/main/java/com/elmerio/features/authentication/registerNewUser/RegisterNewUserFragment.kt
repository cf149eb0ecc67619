package com.elmerio.features.authentication.registerNewUser

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.auth.AuthModelArgument
import app.auth.FocusBorderListener
import app.databinding.AuthFormBaseBinding
import app.di.DimensionUnit
import app.di.ViewStyles
import app.shared.BaseResult
import app.user.UserAction
import com.elmerio.R
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import compat.ColorResolver
import utils.LayoutUtils
import javax.inject.Inject

/**
 * A new customer's registration, after the code was checked ([getAuthModel]: the contact and code, the "auth_model"
 * argument): first and last name, and the other contact; registered and signed in, the app goes back to where it was.
 */
class RegisterNewUserFragment : Hilt_RegisterNewUserFragment<AuthFormBaseBinding, RegisterNewUserViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    val viewModelLazy: Lazy<RegisterNewUserViewModel> = viewModels()
    private val registerViewModel: RegisterNewUserViewModel by viewModelLazy

    private val checkedContact: AuthModel by lazy(AuthModelArgument(this))

    /** The checked contact and its code. */
    fun getAuthModel(): AuthModel = checkedContact

    override fun getViewModel(): RegisterNewUserViewModel = registerViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<AuthFormBaseBinding>(inflater, R.layout.registration_form, container, false)
            .also { it.mLanguageWords = languageWords }

    override fun bindViews() {
        val binding = binding ?: return
        val mobile = checkedContact.authType == AuthModel.TabType.Mobile
        // the contact the code went to is known: the form asks for the other one
        binding.emailView.visibility = if (mobile) View.VISIBLE else View.GONE
        binding.phoneView.visibility = if (mobile) View.GONE else View.VISIBLE
        binding.titleView.visibility = View.GONE
        binding.submitButton.setOnClickListener { register() }
        binding.firstInput.onFocusChangeListener = FocusBorderListener(binding, this, 0)
        binding.secondInput.onFocusChangeListener = FocusBorderListener(binding, this, 1)
    }

    /** A name input's border while it has focus (the store's colour) and without it (FocusBorderListener 0, 1). */
    fun focusedBackground(): Drawable = inputBackground(2f, LayoutUtils.themeColor())

    fun unfocusedBackground(): Drawable = inputBackground(1.5f, ColorResolver.getColor(requireContext(), 2131099821))

    private fun inputBackground(strokeDp: Float, stroke: Int): Drawable = ViewStyles.createRoundedDrawable(
        LayoutUtils.dpToPx(strokeDp), stroke, LayoutUtils.toPx(8f, DimensionUnit.DP), ColorResolver.getColor(requireContext(), 2131100947)
    )

    private fun register() {
        val binding = binding ?: return
        val firstName = binding.firstInput.text.toString().trim()
        val lastName = binding.secondInput.text.toString().trim()
        if (firstName.isEmpty() || lastName.isEmpty()) {
            binding.titleView.visibility = View.VISIBLE
            return
        }
        if (checkedContact.authType == AuthModel.TabType.Mobile) {
            checkedContact.email = binding.emailView.input.text.toString().trim()
        } else {
            checkedContact.mobile = binding.phoneView.numberInput.text.toString().trim()
        }
        registerViewModel.register(checkedContact, firstName, lastName)
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is UserAction) (parentFragment as? HostLoginFragment)?.finishSignIn()
    }
}
