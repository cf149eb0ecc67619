package com.elmerio.features.store.selectLanguage

import app.cache.flow.AppDataRepository
import com.elmerio.bases.BaseViewModel
import localization.CategoryListObserver

/** Changes the app's language and loads its words. */
class SelectLanguageViewModel(
    val repository: AppDataRepository,
    val categoriesShared: CategoryListObserver,
) : BaseViewModel()
