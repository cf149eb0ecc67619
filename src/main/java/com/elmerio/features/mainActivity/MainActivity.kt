package com.elmerio.features.mainActivity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.di.ActivityComponentImpl
import app.di.AppComponentImpl
import app.prefs.UserSession
import app.startup.DeepLinkHandler
import app.startup.StartupTasks
import com.appsflyer.AppsFlyerLib
import com.elmerio.R
import com.elmerio.models.AppSetting
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import mainactivity.MainActivityEntryPoint
import javax.inject.Inject

/**
 * The one activity: a navigation host (splash, then the store or restaurant host), deep links and the app's
 * start-up work ([StartupTasks]). Injected as Hilt's Hilt_MainActivity would: from its activity component.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    @Inject
    lateinit var userShared: UserSession
    @Inject
    lateinit var appSettings: AppSetting
    val viewModel: MainViewModel by viewModels()

    @JvmName("mainViewModel")
    fun getViewModel(): MainViewModel = viewModel

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    private fun inject() {
        val entryPoint = generatedComponent() as MainActivityEntryPoint
        val appComponent = (entryPoint as ActivityComponentImpl).appComponent
        userShared = appComponent.provideUserSharedPreferences()
        appSettings = AppComponentImpl.provideAppSetting(appComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_fragment })
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.main_graph)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
        lifecycleScope.launch { DeepLinkHandler(this@MainActivity, intent).run() }
        lifecycleScope.launch { StartupTasks(this@MainActivity).run() }
        AppsFlyerLib.getInstance().subscribeForDeepLink(app.deeplink.DeepLinkHandler(this))
    }

    /** Deep links open once the splash has moved on to a host. */
    fun canHandleDeepLink(): Boolean {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        val current = host?.navController?.currentDestination?.id
        return current != null && current != R.id.splashFragment
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
