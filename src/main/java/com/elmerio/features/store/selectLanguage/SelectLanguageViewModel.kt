package com.elmerio.features.store.selectLanguage

import app.cache.flow.AppDataRepository
import app.shared.FlagEvent
import com.elmerio.bases.BaseViewModel
import localization.CategoryListObserver

/** Changes the app's language and loads its words. */
class SelectLanguageViewModel(
    val repository: AppDataRepository,
    val categoriesShared: CategoryListObserver,
) : BaseViewModel() {

    /** Fetches the words of the language [isoCode] afresh and keeps them; the screen hears [FlagEvent] once kept. */
    fun loadLanguageWords(isoCode: String) {
        request(repository.getLanguageWords(isoCode, true), { words ->
            categoriesShared.save(words)
            postResult(FlagEvent(true))
        })
    }
}
