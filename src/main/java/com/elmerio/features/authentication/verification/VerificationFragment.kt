package com.elmerio.features.authentication.verification

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.auth.AuthSuccess
import app.auth.verification.SendOtp
import app.databinding.OtpVerifyBinding
import app.login.LoginSuccess
import app.prefs.UserSession
import app.shared.BaseResult
import app.shared.ErrorResult
import app.user.UserAction
import com.elmerio.R
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import javax.inject.Inject

/**
 * Sign-in's code step: the code sent to the contact ([authModel], the "auth_model" argument). A known customer is
 * signed in ([UserSession] keeps the tokens, then the profile); a new one goes on to register. The code can be sent
 * again.
 */
class VerificationFragment : Hilt_VerificationFragment<OtpVerifyBinding, VerificationViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var userShared: UserSession

    private val verificationViewModel: VerificationViewModel by viewModels()

    /** The contact the code was sent to. */
    val authModel: AuthModel by lazy {
        requireArguments().let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable("auth_model", AuthModel::class.java)
            else @Suppress("DEPRECATION") it.getParcelable("auth_model")
        } ?: AuthModel()
    }

    override fun getViewModel(): VerificationViewModel = verificationViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<OtpVerifyBinding>(inflater, R.layout.verify, container, false)
            .also { it.languageWords = languageWords }

    override fun bindViews() {
        val binding = binding ?: return
        // the contact the code went to; the binding's "incorrect number" shows once the code is refused
        binding.secondMessage.visibility = View.GONE
        binding.firstMessage.text =
            if (authModel.authType == AuthModel.TabType.Email) authModel.email else "${authModel.countryKey} ${authModel.mobile}"
        binding.submitButton.setOnClickListener {
            val code = binding.pinInput.text?.toString().orEmpty()
            if (code.isNotEmpty()) verificationViewModel.verify(authModel.copy(code = code))
        }
        binding.thirdMessage.setOnClickListener { verificationViewModel.dispatch(SendOtp(authModel)) }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        val host = parentFragment as? HostLoginFragment
        when (action) {
            is LoginSuccess -> {
                userShared.setLoginModel(action.loginModel)
                verificationViewModel.loadUser()
            }
            is UserAction -> {
                userShared.saveUser(action.user)
                host?.finishSignIn()
            }
            is AuthSuccess -> host?.openRegistration(action.authModel)
            is ErrorResult -> binding?.secondMessage?.visibility = View.VISIBLE
        }
    }
}
