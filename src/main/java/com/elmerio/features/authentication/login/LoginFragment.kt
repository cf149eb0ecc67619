package com.elmerio.features.authentication.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.handlers.EventLambda
import app.databinding.FormBinding
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import com.google.android.material.tabs.TabLayout
import elmerio.auth.actions.AuthAction
import javax.inject.Inject

/**
 * Sign-in's first step: the customer's e-mail or mobile number (one tab each); the button sends the code
 * ([LoginViewModel]) and, once sent ([AuthAction]), the host asks for it.
 */
class LoginFragment : Hilt_LoginFragment<FormBinding, LoginViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    private val loginViewModel: LoginViewModel by viewModels()

    /** Which contact the customer signs in with: e-mail (or else the mobile number). */
    var isEmailLogin = true

    override fun getViewModel(): LoginViewModel = loginViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<FormBinding>(inflater, R.layout.registration, container, false)
            .also { it.languageWords = languageWords }

    override fun bindViews() {
        val binding = binding ?: return
        binding.tabLayout.apply {
            addTab(newTab().setText(languageWords.pages.profile["email"]).setTag(true))
            addTab(newTab().setText(languageWords.pages.profile["mobile"]).setTag(false))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = showContact(tab.tag as? Boolean ?: true)
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        showContact(isEmailLogin)
        binding.submitButton.setOnClickListener { sendCode() }
    }

    private fun showContact(email: Boolean) {
        isEmailLogin = email
        binding?.apply {
            textOne.visibility = View.GONE
            emailView.visibility = if (email) View.VISIBLE else View.GONE
            phoneView.visibility = if (email) View.GONE else View.VISIBLE
        }
    }

    /** The contact as entered, to the view model: it sends the code. */
    private fun sendCode() {
        val binding = binding ?: return
        val model = if (isEmailLogin) {
            AuthModel(authType = AuthModel.TabType.Email, email = binding.emailView.input.text.toString().trim())
        } else {
            AuthModel(authType = AuthModel.TabType.Mobile, mobile = binding.phoneView.numberInput.text.toString().trim())
        }
        // the data error shows only when the contact is missing
        binding.textOne.visibility = if (model.email.isEmpty() && model.mobile.isEmpty()) View.VISIBLE else View.GONE
        if (model.email.isEmpty() && model.mobile.isEmpty()) return
        EventLambda(17, loginViewModel, model)(null)
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is AuthAction) (parentFragment as? HostLoginFragment)?.openVerification(action.authModel)
    }
}
