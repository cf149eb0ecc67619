package com.elmerio.features.store.settings.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.callbacks.LanguageListProvider
import app.callbacks.LanguageSheetDismissAction
import app.databinding.ListSectionBinding
import app.prefs.LanguageCache
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.features.store.selectLanguage.LanguageAdapter
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import javax.inject.Inject

/**
 * The settings' language sheet: the languages it is given ("language_list"), the one in use checked; choosing one
 * hands it to [onLanguageSelected] (the settings change the language) and closes the sheet.
 */
class SettingsLanguageSheetFragment : Hilt_SettingsLanguageSheetFragment<ListSectionBinding, EmptyViewModel>() {

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var languagePreferences: LanguageCache

    /** Who changes the language to the one chosen. */
    var onLanguageSelected: ((SchemaModel.Supported) -> Unit)? = null

    private val emptyViewModel: EmptyViewModel by viewModels()
    private val languages by lazy { LanguageListProvider(this).invoke() }

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ListSectionBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val dismissSheet = LanguageSheetDismissAction(this)
        binding?.apply {
            titleView.text = languageWords.common.elements["choose"]
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter =
                LanguageAdapter(languages.orEmpty(), languagePreferences.currentLanguage().isoCode) { language ->
                    onLanguageSelected?.invoke(language)
                    dismissSheet(language)
                }
        }
    }
}
