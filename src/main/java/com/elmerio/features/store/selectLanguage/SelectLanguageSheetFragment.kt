package com.elmerio.features.store.selectLanguage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.ListSectionBinding
import app.prefs.LanguageCache
import app.prefs.SchemaStore
import app.shared.BaseResult
import app.shared.FlagEvent
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import javax.inject.Inject

/**
 * The language sheet: the store's languages, the one in use checked. Choosing one keeps it, fetches its words
 * afresh and keeps them; then the sheet closes, and when opened from the settings the activity is made again
 * so the open screens show the new words.
 */
class SelectLanguageSheetFragment : Hilt_SelectLanguageSheetFragment<ListSectionBinding, SelectLanguageViewModel>() {

    @Inject lateinit var appConfigStore: SchemaStore
    @Inject lateinit var languagePreferences: LanguageCache
    @Inject lateinit var languageWords: LanguageWords

    private val viewModel: SelectLanguageViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ListSectionBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val languages = appConfigStore.loadLanguages().supported.orEmpty()
        binding?.apply {
            titleView.text = languageWords.common.elements["choose"]
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter =
                LanguageAdapter(languages, languagePreferences.currentLanguage().isoCode, ::selectLanguage)
        }
    }

    /** Keeps [language] as the app's and loads its words. */
    fun selectLanguage(language: SchemaModel.Supported) {
        val isoCode = language.isoCode ?: return
        languagePreferences.saveLanguage(language)
        languagePreferences.setLanguageChanged(true)
        viewModel.loadLanguageWords(isoCode)
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is FlagEvent && action.flag) {
            val fromSettings = arguments?.getBoolean("from_settings", false) == true
            val activity = activity
            dismiss()
            if (fromSettings) activity?.recreate()
        }
    }
}
