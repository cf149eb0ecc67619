package com.elmerio.features.store.profile.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.GenderBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.User
import javax.inject.Inject

/**
 * Picks the customer's gender: [gender] checked, a tap on male or female hands it to [onGenderSelected] (set by the
 * screen that opens the sheet) and closes the sheet.
 */
class SelectGenderSheetFragment : Hilt_SelectGenderSheetFragment<GenderBinding, EmptyViewModel>() {

    @Inject
    lateinit var sharedDependency: LanguageWords

    var gender: User.GenderType? = null
    var onGenderSelected: ((User.GenderType) -> Unit)? = null

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<GenderBinding>(inflater, R.layout.gender, container, false)

    override fun setupWebView() {
        binding?.apply {
            languageWords = sharedDependency
            executePendingBindings()
            maleRadio.isChecked = gender == User.GenderType.Male
            femaleRadio.isChecked = gender == User.GenderType.Female
            maleRadio.setOnClickListener { select(User.GenderType.Male) }
            femaleRadio.setOnClickListener { select(User.GenderType.Female) }
        }
    }

    private fun select(choice: User.GenderType) {
        onGenderSelected?.invoke(choice)
        dismiss()
    }
}
