package com.elmerio.features.store.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.databinding.ProfileEditBinding
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import com.elmerio.features.store.profile.subControllers.SelectGenderSheetFragment
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.User
import javax.inject.Inject

/**
 * The signed-in customer's profile form: the profile ([ProfileViewModel]) in its fields, pull to refresh, and
 * saving the names and gender; deleting the account after [DeleteAccountSheetFragment] confirms. The binding titles
 * its `maleRadio` with the word "female" and its `femaleRadio` with "male": each radio stands for its word.
 */
class ProfileFragment : Hilt_ProfileFragment<ProfileEditBinding, ProfileViewModel>() {

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val profileViewModel: ProfileViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): ProfileViewModel = profileViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<ProfileEditBinding>(inflater, R.layout.profile_edit, container, false)

    override fun bindViews() {
        binding?.apply {
            languageWords = this@ProfileFragment.languageWords
            executePendingBindings()
            refreshLayout.setOnRefreshListener { profileViewModel.loadProfile(true) }
            saveButton.setOnClickListener { saveProfile() }
            deleteAccountView.setOnClickListener {
                showSheet(DeleteAccountSheetFragment().apply { onDeleteClick = profileViewModel::deleteAccount })
            }
            genderLayout.setOnClickListener { chooseGender() }
            // the contact changes only by a code sent to the new one: its rows open the contact update
            emailField.isFocusable = false
            emailField.setOnClickListener { updateContact(AuthModel.TabType.Email) }
            phoneField.isFocusable = false
            phoneField.setOnClickListener { updateContact(AuthModel.TabType.Mobile) }
        }
        profileViewModel.userShared.getUser()?.let(::showProfile)
        profileViewModel.loadProfile(false)
    }

    /** Sends the form's names and gender to be saved. */
    fun saveProfile() {
        val form = binding ?: return
        val gender = when {
            form.femaleRadio.isChecked -> User.GenderType.Male
            form.maleRadio.isChecked -> User.GenderType.Female
            else -> null
        }
        profileViewModel.updateProfile(form.nameField.text.toString().trim(), form.passwordField.text.toString().trim(), gender)
    }

    /** The gender sheet, the form's gender checked; the one tapped is checked in the form (saved with it). */
    private fun chooseGender() {
        val form = binding ?: return
        showSheet(SelectGenderSheetFragment().apply {
            gender = if (form.femaleRadio.isChecked) User.GenderType.Male else if (form.maleRadio.isChecked) User.GenderType.Female else null
            onGenderSelected = { form.femaleRadio.isChecked = it == User.GenderType.Male; form.maleRadio.isChecked = it == User.GenderType.Female }
        })
    }

    /** The contact update page for a new e-mail or phone ([type]). */
    private fun updateContact(type: AuthModel.TabType) =
        navigate(R.id.updateUserInfoFragment, Bundle().apply { putParcelable("auth_model", AuthModel(authType = type)) })

    private fun showProfile(user: User) {
        binding?.apply {
            nameField.setText(user.firstName)
            passwordField.setText(user.lastName)
            emailField.setText(user.email)
            phoneField.setText(user.phone?.let { listOfNotNull(it.code, it.number).joinToString("") })
            femaleRadio.isChecked = user.gender == User.GenderType.Male
            maleRadio.isChecked = user.gender == User.GenderType.Female
        }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is GetProfile) {
            binding?.refreshLayout?.isRefreshing = false
            showProfile(action.user)
        }
        if (action is AccountDeleted) activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
