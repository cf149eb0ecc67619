/*
 * Builds one view model per call to get, chosen by the integer id fixed at construction. Ids 0 to
 * 45 each map to one view model class, and any other id throws an AssertionError carrying the id.
 * Most dependencies come from the SingletonCImpl component, either through its static provide
 * methods, which take the component as an argument, or through its instance methods. Wallet
 * repositories come from the ViewModelModule instead. A few branches also build helpers inline,
 * and the main view model builds the largest part of its graph this way: an API client, remote and
 * cached data sources, and an app update manager.
 */
package app.di

import app.api.AppVersionApi
import app.cache.CacheType
import app.checks.NullChecks
import app.converter.GsonConverter
import app.databinding.AppUpdateManager
import app.datasource.AppVersionRemoteDataSource
import app.datasource.CacheDataSource
import app.network.ApiClientBuilder
import app.inject.InstanceProvider
import app.services.EcommerceTracker
import app.services.SettingsStore
import com.google.gson.GsonBuilder
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel
import com.elmerio.features.authentication.login.LoginViewModel
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.features.hostStoreFragment.HostStoreViewModel
import com.elmerio.features.hostStoreFragment.branches.BranchesViewModel
import com.elmerio.features.hostStoreFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressViewModel
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel
import com.elmerio.features.menuTheme.hostMenu.HostMenuViewModel
import com.elmerio.features.menuTheme.menu.MenuViewModel
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel
import com.elmerio.features.menuTheme.search.MenuSearchViewModel
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.blogArticle.BlogArticleViewModel
import com.elmerio.features.store.blogs.BlogsViewModel
import com.elmerio.features.store.blogsByTag.BlogsByTagViewModel
import com.elmerio.features.store.brandDetails.BrandDetailsViewModel
import com.elmerio.features.store.brands.BrandsViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.features.store.notifications.NotificationsViewModel
import com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel
import com.elmerio.features.store.orderDetails.OrderDetailsViewModel
import com.elmerio.features.store.orders.OrdersViewModel
import com.elmerio.features.store.pageInfo.PageViewViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel
import com.elmerio.features.store.productOptions.ProductOptionsViewModel
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.features.store.qrCode.QrCodeViewModel
import com.elmerio.features.store.rating.RatingViewModel
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.features.store.search.SearchViewModel
import com.elmerio.features.store.selectLanguage.SelectLanguageViewModel
import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.features.store.updateUserInfo.UpdateUserInfoViewModel
import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.features.store.wishList.WishListViewModel
import app.datasource.CombinedDataSource

/**
 * The three constructor parameters are copied into same-named read-only properties by the init
 * block at the end, so id, component and module cannot change after construction.
 */
class ViewModelProvider(
    component: SingletonCImpl,
    viewModelCImpl: ViewModelModule,
    id: Int
) : InstanceProvider<Any> {

    /**
     * Source of singleton-scoped dependencies. Every branch of get except 43 reads from it
     * directly.
     */
    val component: SingletonCImpl

    /**
     * Used only for the wallet repository in branches 40 and 43, and for the component that branch
     * 21 builds its API client from.
     */
    val viewModelCImpl: ViewModelModule

    /**
     * Ids 0 to 44 follow the alphabetical order of the view model class names, and 45 comes after
     * them. An id outside 0 to 45 does not fail at construction; it throws only when get is
     * called.
     */
    val id: Int

    /**
     * Each call constructs a new view model and new inline helpers, so two calls never return the
     * same view model. Whether dependencies taken from the component are shared depends on its
     * provide methods.
     */
    override fun get(): Any {
        // The let only rebinds id as it. Because let is inline, the inner return exits get
        // directly with the value of the when.
        return id.let {
            return when (it) {
                // For example, a provider built with id 0 returns an AddNewAddressViewModel backed
                // by the cart repository.
                0 -> AddNewAddressViewModel(SingletonCImpl.provideCartRepository(component))
                1 -> AllCommentsViewModel(
                    SingletonCImpl.provideWishlistRepository(component),
                    SingletonCImpl.provideAnalyticsRepository(component)
                )
                // Mixes static repository providers with instance methods called on the component.
                // Both kinds read from the same component object.
                2 -> AppPreviewQrCodeViewModel(
                    SingletonCImpl.provideWishlistRepository(component),
                    component.provideCategoriesPreferences(),
                    component.provideAppConfigStore()
                )
                3 -> BlogArticleViewModel(SingletonCImpl.provideWishlistRepository(component))
                4 -> BlogsByTagViewModel(SingletonCImpl.provideWishlistRepository(component))
                5 -> BlogsViewModel(SingletonCImpl.provideWishlistRepository(component))
                6 -> BranchesViewModel(SingletonCImpl.provideWishlistRepository(component))
                // Fully qualified because the menu theme has its own BranchesViewModel with the
                // same simple name as the imported one at id 6. This one also takes the cart
                // repository.
                7 -> com.elmerio.features.menuTheme.branches.BranchesViewModel(
                    SingletonCImpl.provideCartRepository(component),
                    SingletonCImpl.provideWishlistRepository(component)
                )
                8 -> BrandDetailsViewModel(SingletonCImpl.provideAnalyticsRepository(component))
                9 -> BrandsViewModel(SingletonCImpl.provideAnalyticsRepository(component))
                // Takes both the cart id preferences and the user preferences alongside three
                // repositories. The argument order must match the constructor, since several of
                // these types may differ only by position.
                10 -> CartViewModel(
                    SingletonCImpl.provideCheckoutRepository(component),
                    SingletonCImpl.provideAnalyticsRepository(component),
                    SingletonCImpl.provideWishlistRepository(component),
                    component.provideUserSharedPreferences(),
                    component.provideCartIdPreferences()
                )
                11 -> CategoriesViewModel(
                    SingletonCImpl.provideWishlistRepository(component),
                    SingletonCImpl.provideAnalyticsRepository(component),
                    component.provideCategoriesPreferences()
                )
                12 -> ContactUsRestaurantViewModel(SingletonCImpl.provideWishlistRepository(component))
                13 -> ForceUpdateMobileNumberViewModel(SingletonCImpl.provideHomeRepository(component))
                14 -> GiftingSystemViewModel(SingletonCImpl.provideAnalyticsRepository(component))
                15 -> HomePageViewModel(
                    SingletonCImpl.provideWishlistRepository(component),
                    SingletonCImpl.provideCheckoutRepository(component),
                    component.provideCartIdPreferences(),
                    component.provideUserSharedPreferences(),
                    component.provideCategoriesPreferences()
                )
                16 -> HostMenuViewModel(
                    SingletonCImpl.provideWishlistRepository(component),
                    SingletonCImpl.provideCheckoutRepository(component),
                    SingletonCImpl.provideAnalyticsRepository(component),
                    component.provideCartIdPreferences()
                )
                17 -> HostStoreViewModel(
                    SingletonCImpl.provideWishlistRepository(component),
                    SingletonCImpl.provideHomeRepository(component),
                    SingletonCImpl.provideCheckoutRepository(component),
                    component.provideCartIdPreferences(),
                    component.provideUserSharedPreferences(),
                    SingletonCImpl.provideAnalyticsRepository(component)
                )
                18 -> LoginViewModel(SingletonCImpl.provideHomeRepository(component))
                19 -> LoyaltyProgramViewModel(
                    SingletonCImpl.provideCheckoutRepository(component),
                    SingletonCImpl.provideWishlistRepository(component),
                    component.provideUserSharedPreferences()
                )
                // A new SettingsStore is built on every call from the application context with the
                // argument 9. The context first passes through NullChecks.checkNotNull. Branch 21
                // builds its store the same way.
                20 -> MainRestaurantViewModel(
                    component.provideCartIdPreferences(),
                    component.provideCategoriesPreferences(),
                    component.provideUserSharedPreferences(),
                    SingletonCImpl.provideCheckoutRepository(component),
                    component.provideLanguagePreferences(),
                    SettingsStore(component.applicationContextModule.context.let { context -> NullChecks.checkNotNull(context) }, 9),
                    SingletonCImpl.provideWishlistRepository(component)
                )
                // The fifth argument is built inline by the run block below rather than taken from
                // the component. Its value is the AppUpdateManager that the block ends with.
                21 -> MainViewModel(
                    SingletonCImpl.provideAdsPreferences(component),
                    component.provideCategoriesPreferences(),
                    component.provideLanguagePreferences(),
                    SettingsStore(component.applicationContextModule.context.let { context -> NullChecks.checkNotNull(context) }, 9),
                    run {
                        // Builds the app update manager on its own API client with lenient Gson parsing
                        val singletonC = viewModelCImpl.component
                        // The shared OkHttp client from the component is reused, but this branch
                        // constructs its own API client around it.
                        val client = singletonC.provideOkHttpClient()
                        val builder = ApiClientBuilder()
                        // The base URL and converter are set on this builder only, so changing
                        // them here affects just the app version service, not other services built
                        // elsewhere.
                        builder.setBaseUrl(ApiConfig.baseUrl)
                        val gsonBuilder = GsonBuilder()
                        // Lenient Gson parsing accepts loosely formed JSON, such as unquoted names
                        // or single-quoted strings, in responses from the version endpoint.
                        gsonBuilder.setLenient()
                        builder.addConverterFactory(GsonConverter.fromGson(gsonBuilder.create()))
                        builder.client = client
                        val apiClient = builder.build()
                        // A service instance whose calls go through the client and converter
                        // configured above. It is passed through NullChecks.checkNotNull before
                        // use.
                        val appVersionApi = apiClient.createService(AppVersionApi::class.java)
                        NullChecks.checkNotNull(appVersionApi)
                        val remoteDataSource = AppVersionRemoteDataSource(appVersionApi)
                        // The remote source is paired with a cache data source over the store
                        // cache under CacheType.ForceUpdate. CombinedDataSource receives both, and
                        // the update manager reads through it.
                        val storeCache = singletonC.provideStoreCache()
                        val cacheType = CacheType.ForceUpdate
                        NullChecks.checkNotNull(cacheType)
                        val cacheDataSource = CacheDataSource(storeCache, cacheType)
                        AppUpdateManager(CombinedDataSource(remoteDataSource, cacheDataSource))
                    },
                    component.provideUserSharedPreferences(),
                    SingletonCImpl.provideWishlistRepository(component),
                    SingletonCImpl.provideHomeRepository(component)
                )
                22 -> MenuSearchViewModel(SingletonCImpl.provideAnalyticsRepository(component))
                23 -> MenuViewModel(
                    SingletonCImpl.provideWishlistRepository(component),
                    SingletonCImpl.provideCheckoutRepository(component),
                    component.provideCategoriesPreferences()
                )
                24 -> NotificationsViewModel(
                    SingletonCImpl.provideWishlistRepository(component),
                    SingletonCImpl.provideAnalyticsRepository(component)
                )
                25 -> NotifyMeSheetViewModel(SingletonCImpl.provideAnalyticsRepository(component))
                // A new EcommerceTracker is made on every call. It combines Firebase Analytics
                // with the instance returned by the component's analyticsProvider at that moment.
                26 -> OrderDetailsViewModel(
                    SingletonCImpl.provideLookupRepository(component),
                    EcommerceTracker(component.provideFirebaseAnalytics(), component.analyticsProvider.get())
                )
                // Branches 26 and 27 are the only ones that use the lookup repository.
                27 -> OrdersViewModel(SingletonCImpl.provideLookupRepository(component))
                28 -> PageViewViewModel(SingletonCImpl.provideWishlistRepository(component))
                29 -> ProductDetailsViewModel(
                    SingletonCImpl.provideAnalyticsRepository(component),
                    SingletonCImpl.provideCheckoutRepository(component),
                    SingletonCImpl.provideWishlistRepository(component),
                    component.provideCartIdPreferences(),
                    component.provideLanguageWords()
                )
                30 -> ProductOptionsViewModel(
                    SingletonCImpl.provideCheckoutRepository(component),
                    component.provideCartIdPreferences(),
                    component.provideUserSharedPreferences()
                )
                31 -> ProductsCategoryViewModel(SingletonCImpl.provideAnalyticsRepository(component))
                32 -> ProductsListRestaurantViewModel(SingletonCImpl.provideAnalyticsRepository(component))
                // The block form only fetches the user preferences before the home repository. The
                // constructor still receives the repository first.
                33 -> {
                    val userSharedPreferences = component.provideUserSharedPreferences()
                    ProfileViewModel(SingletonCImpl.provideHomeRepository(component), userSharedPreferences)
                }
                34 -> QrCodeViewModel(SingletonCImpl.provideAnalyticsRepository(component))
                35 -> RatingDetailsViewModel(
                    SingletonCImpl.provideWishlistRepository(component),
                    component.provideLanguageWords()
                )
                36 -> RatingViewModel(SingletonCImpl.provideWishlistRepository(component))
                37 -> RegisterNewUserViewModel(
                    SingletonCImpl.provideHomeRepository(component),
                    component.provideUserSharedPreferences()
                )
                38 -> SearchViewModel(SingletonCImpl.provideAnalyticsRepository(component))
                39 -> SelectLanguageViewModel(
                    SingletonCImpl.provideWishlistRepository(component),
                    component.provideCategoriesPreferences()
                )
                // Besides three preference stores, this takes both the singleton home and wishlist
                // repositories and the wallet repository from the view model module.
                40 -> SettingsViewModel(
                    SingletonCImpl.provideWishlistRepository(component),
                    SingletonCImpl.provideHomeRepository(component),
                    component.provideLanguagePreferences(),
                    component.provideCategoriesPreferences(),
                    component.provideUserSharedPreferences(),
                    ViewModelModule.provideWalletRepository(viewModelCImpl)
                )
                // The secondary disk cache and the currency preferences are used by no other
                // branch here. The app config store is shared only with branch 2.
                41 -> SplashViewModel(
                    component.provideAppConfigStore(),
                    SingletonCImpl.provideDiskCacheSecondary(component),
                    component.provideUserSharedPreferences(),
                    component.provideCurrencyPreferences(),
                    SingletonCImpl.provideWishlistRepository(component)
                )
                42 -> VerificationViewModel(SingletonCImpl.provideHomeRepository(component))
                // The wallet repository comes from the view model module here, as it does in
                // branch 40, rather than from the singleton component.
                43 -> WalletViewModel(ViewModelModule.provideWalletRepository(viewModelCImpl))
                44 -> WishListViewModel(
                    SingletonCImpl.provideAnalyticsRepository(component),
                    SingletonCImpl.provideCheckoutRepository(component)
                )
                // Placed after WishListViewModel, outside the name order that ids 0 to 44 follow.
                45 -> UpdateUserInfoViewModel(
                    SingletonCImpl.provideHomeRepository(component),
                    component.provideUserSharedPreferences()
                )
                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * The properties have no initializers, so this block is their only assignment. It runs as part
     * of construction, before get can be called.
     */
    init {
        this.component = component
        this.viewModelCImpl = viewModelCImpl
        this.id = id
    }
}
