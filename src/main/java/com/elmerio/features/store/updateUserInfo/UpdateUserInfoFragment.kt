package com.elmerio.features.store.updateUserInfo

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.EmailPhoneFormBinding
import app.shared.BaseResult
import app.user.UserAction
import com.elmerio.R
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import elmerio.auth.actions.AuthEmptyAction
import javax.inject.Inject

/**
 * The customer's new e-mail or phone (the "auth_model" argument says which): send asks the platform for a code to it,
 * then the code typed changes the contact, and the page closes.
 */
class UpdateUserInfoFragment : Hilt_UpdateUserInfoFragment<EmailPhoneFormBinding, UpdateUserInfoViewModel>() {

    @Inject
    lateinit var commonDependency: LanguageWords

    private val updateUserInfoViewModel: UpdateUserInfoViewModel by viewModels()

    private val authModel: AuthModel by lazy {
        requireArguments().let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable("auth_model", AuthModel::class.java)
            else @Suppress("DEPRECATION") it.getParcelable("auth_model")
        } ?: AuthModel()
    }

    override fun getViewModel(): UpdateUserInfoViewModel = updateUserInfoViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<EmailPhoneFormBinding>(inflater, R.layout.fragment_update_user_info, container, false)

    private fun codeInput(): EditText? = binding?.root?.findViewById(R.id.codeInput)

    override fun bindViews() {
        val binding = binding ?: return
        binding.words = commonDependency
        binding.executePendingBindings()
        val byEmail = authModel.authType == AuthModel.TabType.Email
        binding.emailView.visibility = if (byEmail) View.VISIBLE else View.GONE
        binding.phoneNumberView.visibility = if (byEmail) View.GONE else View.VISIBLE
        binding.phoneNumberView.codeView.text = authModel.countryKey
        codeInput()?.hint = commonDependency.pages.profile["verify_placeholder"]
        binding.userStatus.setOnClickListener {
            val code = codeInput()?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
            updateUserInfoViewModel.updateContact(
                if (byEmail) authModel.copy(email = binding.emailView.input.text.toString().trim(), code = code)
                else authModel.copy(mobile = binding.phoneNumberView.numberInput.text.toString().trim(), code = code)
            )
        }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is AuthEmptyAction -> codeInput()?.visibility = View.VISIBLE
            is UserAction -> activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
