package com.elmerio.features.store.settings

import app.cache.flow.AppDataRepository
import app.cache.flow.AuthRepository
import app.modules.ApplicationModule
import app.prefs.LanguageCache
import app.prefs.UserSession
import app.shared.BaseResult
import app.shared.FlagEvent
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.StoreAbout
import com.elmerio.models.appArchitecture.SchemaModel
import flows.RequestFlow
import kotlinx.parcelize.Parcelize
import localization.CategoryListObserver

/** The settings: language, currency, signing out and the wallet's balance. */
class SettingsViewModel(
    val storeRepository: AppDataRepository,
    val authRepository: AuthRepository,
    val languageShared: LanguageCache,
    val categoriesShared: CategoryListObserver,
    val userShared: UserSession,
    val walletRepository: ApplicationModule,
) : BaseViewModel() {

    /** The store's "about" sections (contact links, social links, pages), as [StoreAboutLoaded]. */
    fun loadStoreAbout() = collectRequest(RequestFlow(storeRepository.getStoreAbout(), 2), { response ->
        postResult(StoreAboutLoaded(response.data ?: ArrayList()))
    })

    /** Keeps [language] as the app's and fetches its words afresh; [FlagEvent] once they are kept. */
    fun changeLanguage(language: SchemaModel.Supported) {
        val isoCode = language.isoCode ?: return
        languageShared.saveLanguage(language)
        languageShared.setLanguageChanged(true)
        request(storeRepository.getLanguageWords(isoCode, true), { words ->
            categoriesShared.save(words)
            postResult(FlagEvent(true))
        })
    }

    /** Signs the customer out: the session's tokens and profile go. */
    fun signOut() = userShared.clear()
}

@Parcelize
data class StoreAboutLoaded(val sections: ArrayList<StoreAbout>) : BaseResult()
