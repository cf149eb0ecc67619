/*
 * Wires the app's object graph by hand. Each provide method builds a new instance from the context
 * held in applicationContextModule. The analytics tracker, auth interceptor and Gson instead come
 * through SwitchingProvider fields wrapped by Memoizer.memoize. Repositories ask for an ApiClient,
 * which builds an OkHttpClient whose interceptors read the session, language, currency, scope and
 * schema stores, so each repository call creates its own client and preference objects. The static
 * companion functions take the component as an argument, and the alias methods return the same
 * kinds of objects under the names that various screens request.
 */
package app.di

import app.api.AddressApi
import app.api.AuthApi
import app.api.CartApi
import app.api.OrderApi
import app.api.ProductApi
import app.api.StoreApi
import app.shared.CacheStore
import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import app.cache.flow.AuthRepository
import app.cache.flow.BranchesRepository
import app.cache.flow.CheckoutRepository
import app.cache.flow.LookupRepository
import app.components.activity.AppActivityComponent
import app.components.viewmodel.AppViewModelComponent
import app.inject.InstanceProvider
import app.inject.Memoizer
import app.modules.ApplicationModule
import app.network.ApiClient
import app.network.ApiClientBuilder
import app.network.filter.CertificateTransparencyBuilder
import app.network.config.ClientConfig
import app.network.filter.NetworkFilterInterceptor
import app.converter.GsonConverter
import localization.CategoryListObserver
import app.preconditions.ProvideChecks
import app.prefs.AdsCache
import app.prefs.CartCache
import app.prefs.CurrencyCache
import app.prefs.LanguageCache
import app.prefs.ScopeCache
import app.prefs.SchemaStore
import app.prefs.UserSession
import app.services.EcommerceTracker
import app.services.SettingsStore
import app.tracking.AnalyticsTracker
import lists.ListUtils
import app.utils.SetUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.elmerio.domain.responseHandler.AuthInterceptor
import com.elmerio.domain.responseHandler.CartChangedErrorInterceptor
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import com.elmerio.domain.responseHandler.HttpRequestHeaders
import com.elmerio.models.AppSetting
import com.elmerio.models.AuthAuthenticator
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Implements the application, activity, retained-activity entry point and view-model component
 * interfaces at once, so one instance answers every lookup. Both constructor arguments are kept in
 * public fields.
 */
class AppComponentImpl(
    applicationModule: ApplicationModule,
    applicationContextModule: SettingsStore,
) : AppComponent,
    AppActivityComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, AppViewModelComponent {

    /**
     * Points at this same instance, so code holding the field can pass the component on without a
     * cast.
     */
    @JvmField
    val self: AppComponentImpl = this

    /**
     * Every context-based provider reads context from this store at call time, not when the
     * component is constructed.
     */
    @JvmField
    val applicationContextModule: SettingsStore = applicationContextModule

    @JvmField
    val applicationModule: ApplicationModule = applicationModule

    /**
     * The integer given to SwitchingProvider is the only thing that differs among the three
     * provider fields. Unlike the plain provide methods, which construct anew on each call, this
     * one goes through Memoizer.memoize, and both eventTracker and provideAnalyticsRepository read
     * it through get().
     */
    @JvmField
    val analyticsProvider: InstanceProvider<AnalyticsTracker> =
        Memoizer.memoize(
            SwitchingProvider(
                this,
                0,
            ),
        )

    /**
     * Read once per provideOkHttpClient call and added as an application interceptor ahead of the
     * header interceptor.
     */
    @JvmField
    val authInterceptorProvider: InstanceProvider<AuthInterceptor> =
        Memoizer.memoize(
            SwitchingProvider(
                this,
                1,
            ),
        )

    /**
     * Supplies the Gson that the cart-changed interceptor receives. It is separate from the
     * lenient Gson that provideApiClient builds for the response converter.
     */
    @JvmField
    val gsonProvider: InstanceProvider<com.google.gson.Gson> =
        Memoizer.memoize(SwitchingProvider(this, 2))

    /**
     * Each call creates a new builder that receives this component.
     */
    override fun retainedComponentBuilder(): dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder =
        RetainedComponent.Builder(this)

    /**
     * Static providers that take the component as a parameter. Each builds a fresh object on every
     * call and reaches the component only through its public members.
     */
    companion object {
        @JvmStatic
        fun provideAdsPreferences(component: AppComponentImpl): AdsCache {
            val context = component.applicationContextModule.context
            ProvideChecks.checkProvided(context)
            return AdsCache(context)
        }

        @JvmStatic
        fun provideAppData(component: AppComponentImpl): AppData {
            // A new SchemaStore is built on each call and loadAppData is called on it. Nothing
            // here keeps the result.
            val context = component.applicationContextModule.context
            ProvideChecks.checkProvided(context)
            return SchemaStore(context).loadAppData()
        }

        /** The store's app data, as the wallet screens' injection asks for it. */
        @JvmStatic
        fun provideSharedDependency(component: AppComponentImpl): AppData = provideAppData(component)

        /** The customer's chosen delivery scope, as the toolbar's injection asks for it. */
        @JvmStatic
        fun provideUserPreferences(component: AppComponentImpl): ScopeCache = component.provideScopePreferences()

        @JvmStatic
        fun provideAppSetting(component: AppComponentImpl): AppSetting {
            val context = component.applicationContextModule.context
            ProvideChecks.checkProvided(context)
            // Same pattern as provideAppData, but reads through loadAppSettings.
            return SchemaStore(context).loadAppSettings()
        }

        @JvmStatic
        fun provideHomeRepository(component: AppComponentImpl): AuthRepository {
            // Each call gets a new ApiClient, and through it a new OkHttpClient with its own
            // interceptor chain, plus a new CacheStore.
            val apiClient = component.provideApiClient()
            val storeCache = component.provideStoreCache()
            val authApi = apiClient.create(AuthApi::class.java)
            return AuthRepository(authApi, storeCache)
        }

        @JvmStatic
        fun provideDiskCache(component: AppComponentImpl): SettingsStore {
            val context = component.applicationContextModule.context
            ProvideChecks.checkProvided(context)
            // The integer 7 here and 8 in provideDiskCacheSecondary are the only difference
            // between the two SettingsStore providers.
            return SettingsStore(context, 7)
        }

        @JvmStatic
        fun provideCartRepository(component: AppComponentImpl): BranchesRepository {
            val apiClient = component.provideApiClient()
            val storeCache = component.provideStoreCache()
            // This CartCache is a new instance, distinct from the one the OkHttpClient's
            // cart-changed interceptor holds, though both wrap the same context.
            val cartIdPreferences = component.provideCartIdPreferences()
            val addressApi = apiClient.create(AddressApi::class.java)
            return BranchesRepository(addressApi, storeCache, cartIdPreferences)
        }

        @JvmStatic
        fun provideCheckoutRepository(component: AppComponentImpl): CheckoutRepository {
            val apiClient = component.provideApiClient()
            val cartIdPreferences = component.provideCartIdPreferences()
            val cartApi = apiClient.create(CartApi::class.java)
            return CheckoutRepository(cartApi, cartIdPreferences)
        }

        @JvmStatic
        fun provideDiskCacheSecondary(component: AppComponentImpl): SettingsStore {
            val context = component.applicationContextModule.context
            ProvideChecks.checkProvided(context)
            return SettingsStore(context, 8)
        }

        @JvmStatic
        fun provideLanguageWordsPreferences(component: AppComponentImpl): CategoryListObserver {
            val context = component.applicationContextModule.context
            ProvideChecks.checkProvided(context)
            // Passes 4, the same argument provideLanguageWords uses, whereas
            // provideCategoriesPreferences passes 3.
            return CategoryListObserver(context, 4)
        }

        @JvmStatic
        fun provideLookupRepository(component: AppComponentImpl): LookupRepository {
            val apiClient = component.provideApiClient()
            val storeCache = component.provideStoreCache()
            val orderApi = apiClient.create(OrderApi::class.java)
            // Only the OrderApi service goes into this repository.
            return LookupRepository(orderApi)
        }

        @JvmStatic
        fun provideAnalyticsRepository(component: AppComponentImpl): AnalyticsRepository {
            val apiClient = component.provideApiClient()
            val storeCache = component.provideStoreCache()
            // FirebaseAnalytics.getInstance returns the process-wide instance. Here it is combined
            // with the memoized AnalyticsTracker into a new EcommerceTracker, the same combination
            // eventTracker returns.
            val firebaseAnalytics = component.provideFirebaseAnalytics()
            val analyticsTracker = component.analyticsProvider.get()
            val analyticsEvents = EcommerceTracker(firebaseAnalytics, analyticsTracker)
            val categoriesPreferences = component.provideCategoriesPreferences()
            val languageWords = component.provideLanguageWords()
            val currencyPreferences = component.provideCurrencyPreferences()
            // ProductApi is created on the ApiClient built at the top of this method, so this
            // repository's calls pass through that client's interceptors.
            val productApi = apiClient.create(ProductApi::class.java)
            return AnalyticsRepository(
                productApi,
                analyticsEvents,
                storeCache,
                categoriesPreferences,
                languageWords,
                currencyPreferences,
            )
        }

        @JvmStatic
        fun provideWishlistRepository(component: AppComponentImpl): AppDataRepository {
            val apiClient = component.provideApiClient()
            val storeCache = component.provideStoreCache()
            val storeApi = apiClient.create(StoreApi::class.java)
            return AppDataRepository(storeApi, storeCache)
        }
    }

    /**
     * Read by the header interceptor and by provideUserPreferences. Each call wraps the context in
     * a new ScopeCache.
     */
    fun provideScopePreferences(): ScopeCache {
        val context = applicationContextModule.context
        ProvideChecks.checkProvided(context)
        return ScopeCache(context)
    }

    fun provideCartIdPreferences(): CartCache {
        val context = applicationContextModule.context
        ProvideChecks.checkProvided(context)
        return CartCache(context)
    }

    fun provideCategoriesPreferences(): CategoryListObserver {
        val context = applicationContextModule.context
        ProvideChecks.checkProvided(context)
        return CategoryListObserver(context, 3)
    }

    fun provideCurrencyPreferences(): CurrencyCache {
        val context = applicationContextModule.context
        ProvideChecks.checkProvided(context)
        return CurrencyCache(context)
    }

    /**
     * Repeated calls yield the same FirebaseAnalytics object even though the other providers
     * construct new ones. Both the context and the returned instance go through checkProvided.
     */
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        val context = applicationContextModule.context
        ProvideChecks.checkProvided(context)
        val instance = FirebaseAnalytics.getInstance(context)
        ProvideChecks.checkProvided(instance)
        return instance
    }

    fun provideLanguagePreferences(): LanguageCache {
        val context = applicationContextModule.context
        ProvideChecks.checkProvided(context)
        return LanguageCache(context)
    }

    fun provideLanguageWords(): LanguageWords {
        val context = applicationContextModule.context
        ProvideChecks.checkProvided(context)
        // Builds a CategoryListObserver with argument 4 and loads words from it. The loaded value,
        // not only the context, goes through checkProvided.
        val languageWords = CategoryListObserver(context, 4).loadLanguageWords()
        ProvideChecks.checkProvided(languageWords)
        return languageWords
    }

    /** The store's words, as the sheets that take them under this name read them. */
    fun provideCommonDependency(): LanguageWords = provideLanguageWords()

    /** The store's words, as the profile's sheets and the rating screens read them. */
    fun sharedDependency(): LanguageWords = provideLanguageWords()

    /** The store's words, as the order-rating screen's cells read them. */
    fun ratingDetailsDependency(): LanguageWords = provideLanguageWords()

    /** The user session, as the wallet screens' injection asks for it. */
    fun provideSingletonDependency(): UserSession = provideUserSharedPreferences()

    /** The currency prices show in, as the wallet screens keep it (the balance's symbol). */
    fun provideWalletDependency(): CurrencyCache = provideCurrencyPreferences()

    /** The store's words, the session, the saved schema and the e-commerce tracker, as the comments' screens read them. */
    fun languageWords(): LanguageWords = provideLanguageWords()

    fun userShared(): UserSession = provideUserSharedPreferences()

    fun appPreferences(): SchemaStore = provideAppConfigStore()

    /**
     * Creates a new EcommerceTracker on every call, around the process-wide FirebaseAnalytics and
     * whatever analyticsProvider.get() returns.
     */
    fun eventTracker(): EcommerceTracker = EcommerceTracker(provideFirebaseAnalytics(), analyticsProvider.get())

    /**
     * OkHttp runs application interceptors in the order they are added, so a request passes auth,
     * then headers, then the exception interceptor, then Sentry, then the cart interceptor, and
     * responses unwind in reverse. The network filter runs after all of them, once per network
     * request including redirects and retries. The authenticator is consulted when a response asks
     * for credentials, such as HTTP 401.
     */
    fun provideOkHttpClient(): OkHttpClient {
        val userSession = provideUserSharedPreferences()
        val authInterceptor = authInterceptorProvider.get()
        val languagePreferences = provideLanguagePreferences()
        val currencyPreferences = provideCurrencyPreferences()
        val scopePreferences = provideScopePreferences()
        val appConfigStore = provideAppConfigStore()
        val gson = gsonProvider.get()
        val cartIdPreferences = provideCartIdPreferences()
        val cartChangedErrorInterceptor = CartChangedErrorInterceptor(gson, cartIdPreferences)
        // ClientConfig.defaults is a function applied to a fresh CertificateTransparencyBuilder.
        // The include and exclude host lists it leaves are copied into sets for the filter, along
        // with failOnError.
        val init = ClientConfig.defaults
        val config = CertificateTransparencyBuilder()
        init.invoke(config)
        val filterInterceptor = NetworkFilterInterceptor(
            SetUtils.toSet(config.includeHosts),
            SetUtils.toSet(config.excludeHosts),
            config.failOnError,
        )
        val builder = OkHttpClient.Builder()
        // Connect and read each time out after 30 seconds. Other timeouts keep OkHttp's defaults.
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(30L, unit)
        builder.readTimeout(30L, unit)
        builder.addNetworkInterceptor(filterInterceptor)
        builder.addInterceptor(authInterceptor)
        // The authenticator and the header interceptor built below share this one UserSession
        // instance.
        builder.authenticator(AuthAuthenticator(userSession))
        builder.addInterceptor(
            HttpRequestHeaders(
                userSession,
                languagePreferences,
                currencyPreferences,
                scopePreferences,
                appConfigStore,
            ),
        )
        builder.addInterceptor(ExceptionInterceptor())
        // Sentry reporting of 4xx responses for every request target
        val failedRequestStatusCodes = ListUtils.listOf(io.sentry.HttpStatusCodeRange(400, 499))
        val hub = io.sentry.HubAdapter.getInstance()
        val failedRequestTargets = ListUtils.listOf(".*")
        builder.addInterceptor(
            io.sentry.okhttp.SentryOkHttpInterceptor(hub, null, false, failedRequestStatusCodes, failedRequestTargets),
        )
        // Added last, so among the application interceptors it sits nearest the network and sees
        // each response before Sentry and the others do.
        builder.addInterceptor(cartChangedErrorInterceptor)
        val client = builder.build()
        ProvideChecks.checkProvided(client)
        return client
    }

    fun provideAppConfigStore(): SchemaStore {
        val context = applicationContextModule.context
        ProvideChecks.checkProvided(context)
        return SchemaStore(context)
    }

    fun provideStoreCache(): CacheStore {
        val context = applicationContextModule.context
        ProvideChecks.checkProvided(context)
        return CacheStore(context)
    }

    fun provideApiClient(): ApiClient {
        val client = provideOkHttpClient()
        val builder = ApiClientBuilder()
        // The call adapter comes from AppCallAdapterFactory.instance. The converter's Gson is set
        // lenient, so it accepts JSON such as unquoted names that strict parsing rejects.
        builder.addCallAdapterFactory(AppCallAdapterFactory.instance)
        val gsonBuilder = com.google.gson.GsonBuilder()
        gsonBuilder.setLenient()
        builder.addConverterFactory(GsonConverter.create(gsonBuilder.create()))
        builder.client = client
        return builder.build()
    }

    /**
     * Backs the authenticator, the header interceptor and the session aliases. Each call yields a
     * new UserSession over the same context.
     */
    fun provideUserSharedPreferences(): UserSession {
        val context = applicationContextModule.context
        ProvideChecks.checkProvided(context)
        return UserSession(context)
    }
}

/** The name the generated view-model factory (`ViewModelProvider`) gives this component. */
typealias SingletonCImpl = AppComponentImpl
