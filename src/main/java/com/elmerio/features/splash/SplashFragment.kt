package com.elmerio.features.splash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.SplashBinding
import app.lambda.SwitchLambda
import app.meta.AppDataLoaded
import app.prefs.SchemaStore
import app.prefs.UserSession
import app.services.EcommerceTracker
import app.services.SettingsStore
import app.services.ThirdPartyInitializer
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import javax.inject.Inject

/**
 * The first screen: loads the app's schema, then opens the intro once when the schema has intro images, else the
 * store host, or the restaurant host when the schema's theme is the menu theme.
 */
class SplashFragment : Hilt_SplashFragment<SplashBinding, SplashViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appPreferences: SchemaStore
    @Inject
    lateinit var userShared: UserSession
    @Inject
    lateinit var eventTracker: EcommerceTracker
    @Inject
    lateinit var settingsStore: SettingsStore
    private val splashViewModel: SplashViewModel by viewModels()

    override fun getViewModel(): SplashViewModel = splashViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return SplashBinding.inflate(inflater, container, false)
    }

    override fun bindViews() {
        binding?.apply {
            // The store form (the preview of another store): its button sets the store, then the start goes on
            loaderInclude.buttonPrimary.setOnClickListener { SwitchLambda(24, loaderInclude, this@SplashFragment)(it) }
            if (loaderInclude.root.visibility != View.VISIBLE) {
                getViewModel().proceed()
            }
        }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is AppDataLoaded) {
            startServices()
            navigate(
                when {
                    !action.appData.introImages.isNullOrEmpty() && !settingsStore.isIntroImagesOpen() -> R.id.action_splash_to_intro
                    action.appData.themeType == AppData.ThemeType.Menu -> R.id.action_splash_to_restaurant
                    else -> R.id.action_splash_to_store
                },
            )
        }
    }

    /** Starts the support services the saved settings give keys for (each starts only with its keys). */
    private fun startServices() {
        val services = appPreferences.loadAppSettings().services ?: return
        services.intercom?.let { ThirdPartyInitializer.initIntercom(it, requireActivity().application) }
        services.zendesk?.let { ThirdPartyInitializer.initZendesk(it, activity?.application) }
    }
}
