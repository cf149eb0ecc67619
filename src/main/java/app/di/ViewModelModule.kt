/*
 * Builds one provider for each of 46 view models and hands them to Hilt's view model factory as a
 * map keyed by fully qualified class name. The constructor takes the singleton component and
 * passes it, this module and a distinct number from 0 to 45 to every ViewModelProvider, storing
 * each result in its own field. getHiltViewModelMap pairs every one of those fields with exactly
 * one class name, so a lookup by name returns the provider created in init. The companion function
 * takes an already built module, reads its component, and assembles an ApplicationModule from a
 * cart service made by that component's API client.
 */
package app.di

import app.api.CartApi
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import app.checks.NullChecks
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import app.modules.ApplicationModule
import app.offline.OfflineDataSource
import app.remote.CartRemoteDataSource
import app.tracking.AnalyticsTracker

/**
 * Implements Hilt's ViewModelFactoriesEntryPoint and also declares ViewModelComponent and
 * GeneratedComponent. Construction must finish before getHiltViewModelMap is called, because the
 * map reads every provider field. The handle parameter is accepted but is not stored by the code
 * shown.
 */
class ViewModelModule(
    component: SingletonCImpl,
    handle: RetainedComponent
) : ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {

    /**
     * Kept from the constructor so that provideWalletRepository in the companion can reach the API
     * client and the store cache through a module instance.
     */
    val component: SingletonCImpl

    /**
     * Every provider field is a val assigned exactly once in init. Adding a view model needs three
     * things: a field, an assignment with a number not yet used, and a map entry under its fully
     * qualified class name. Without the map entry, a lookup by that name finds nothing.
     */
    val addNewAddressProvider: ViewModelProvider

    val allCommentsProvider: ViewModelProvider

    val appPreviewQrCodeProvider: ViewModelProvider

    val blogArticleProvider: ViewModelProvider

    val blogsByTagProvider: ViewModelProvider

    val blogsProvider: ViewModelProvider

    val branchesProvider: ViewModelProvider

    /**
     * This provider and branchesProvider serve two classes that are both named BranchesViewModel
     * but live in different packages. The map keeps them apart only because its keys are fully
     * qualified names, so shortening the keys would make one entry overwrite the other.
     */
    val menuBranchesProvider: ViewModelProvider

    val brandDetailsProvider: ViewModelProvider

    val brandsProvider: ViewModelProvider

    val cartProvider: ViewModelProvider

    val categoriesProvider: ViewModelProvider

    val contactUsRestaurantProvider: ViewModelProvider

    val forceUpdateMobileNumberProvider: ViewModelProvider

    val giftingSystemProvider: ViewModelProvider

    val homePageProvider: ViewModelProvider

    val hostMenuProvider: ViewModelProvider

    val hostStoreProvider: ViewModelProvider

    val loginProvider: ViewModelProvider

    val loyaltyProgramProvider: ViewModelProvider

    val mainRestaurantProvider: ViewModelProvider

    val mainProvider: ViewModelProvider

    val menuSearchProvider: ViewModelProvider

    val menuProvider: ViewModelProvider

    val notificationsProvider: ViewModelProvider

    val notifyMeSheetProvider: ViewModelProvider

    val orderDetailsProvider: ViewModelProvider

    val ordersProvider: ViewModelProvider

    val pageViewProvider: ViewModelProvider

    val productDetailsProvider: ViewModelProvider

    val productOptionsProvider: ViewModelProvider

    val productsCategoryProvider: ViewModelProvider

    val productsListRestaurantProvider: ViewModelProvider

    val profileProvider: ViewModelProvider

    val qrCodeProvider: ViewModelProvider

    val ratingDetailsProvider: ViewModelProvider

    val ratingProvider: ViewModelProvider

    val registerNewUserProvider: ViewModelProvider

    val searchProvider: ViewModelProvider

    val selectLanguageProvider: ViewModelProvider

    val settingsProvider: ViewModelProvider

    val splashProvider: ViewModelProvider

    val verificationProvider: ViewModelProvider

    val updateUserInfoProvider: ViewModelProvider

    val walletProvider: ViewModelProvider

    val wishListProvider: ViewModelProvider

    /**
     * Each provider is given this module before the later fields are assigned. If a provider's
     * constructor read fields of this module, any field not yet assigned would still be unset.
     */
    init {
        this.component = component
        // The constructor parameter component, which is the same object as the field just
        // assigned, is passed along with the number. For example, cartProvider gets 10, and the
        // map sends the cart package's CartViewModel name to that provider.
        addNewAddressProvider = ViewModelProvider(component, this, 0)
        allCommentsProvider = ViewModelProvider(component, this, 1)
        appPreviewQrCodeProvider = ViewModelProvider(component, this, 2)
        blogArticleProvider = ViewModelProvider(component, this, 3)
        blogsByTagProvider = ViewModelProvider(component, this, 4)
        blogsProvider = ViewModelProvider(component, this, 5)
        branchesProvider = ViewModelProvider(component, this, 6)
        menuBranchesProvider = ViewModelProvider(component, this, 7)
        brandDetailsProvider = ViewModelProvider(component, this, 8)
        brandsProvider = ViewModelProvider(component, this, 9)
        cartProvider = ViewModelProvider(component, this, 10)
        categoriesProvider = ViewModelProvider(component, this, 11)
        contactUsRestaurantProvider = ViewModelProvider(component, this, 12)
        forceUpdateMobileNumberProvider = ViewModelProvider(component, this, 13)
        giftingSystemProvider = ViewModelProvider(component, this, 14)
        homePageProvider = ViewModelProvider(component, this, 15)
        hostMenuProvider = ViewModelProvider(component, this, 16)
        hostStoreProvider = ViewModelProvider(component, this, 17)
        loginProvider = ViewModelProvider(component, this, 18)
        loyaltyProgramProvider = ViewModelProvider(component, this, 19)
        mainRestaurantProvider = ViewModelProvider(component, this, 20)
        mainProvider = ViewModelProvider(component, this, 21)
        menuSearchProvider = ViewModelProvider(component, this, 22)
        menuProvider = ViewModelProvider(component, this, 23)
        notificationsProvider = ViewModelProvider(component, this, 24)
        notifyMeSheetProvider = ViewModelProvider(component, this, 25)
        orderDetailsProvider = ViewModelProvider(component, this, 26)
        ordersProvider = ViewModelProvider(component, this, 27)
        pageViewProvider = ViewModelProvider(component, this, 28)
        productDetailsProvider = ViewModelProvider(component, this, 29)
        productOptionsProvider = ViewModelProvider(component, this, 30)
        productsCategoryProvider = ViewModelProvider(component, this, 31)
        productsListRestaurantProvider = ViewModelProvider(component, this, 32)
        profileProvider = ViewModelProvider(component, this, 33)
        qrCodeProvider = ViewModelProvider(component, this, 34)
        ratingDetailsProvider = ViewModelProvider(component, this, 35)
        ratingProvider = ViewModelProvider(component, this, 36)
        registerNewUserProvider = ViewModelProvider(component, this, 37)
        searchProvider = ViewModelProvider(component, this, 38)
        selectLanguageProvider = ViewModelProvider(component, this, 39)
        settingsProvider = ViewModelProvider(component, this, 40)
        splashProvider = ViewModelProvider(component, this, 41)
        verificationProvider = ViewModelProvider(component, this, 42)
        // The numbers 43 to 45 go to wallet, wishList and updateUserInfo, which is not the order
        // the fields are declared in. Each provider receives the number written here, so its
        // position among the declarations does not matter.
        walletProvider = ViewModelProvider(component, this, 43)
        wishListProvider = ViewModelProvider(component, this, 44)
        updateUserInfoProvider = ViewModelProvider(component, this, 45)
    }

    /** Hilt's view model factory looks each view model's provider up here, by the view model's class name. */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = mapOf(
        "com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel" to appPreviewQrCodeProvider,
        "com.elmerio.features.authentication.login.LoginViewModel" to loginProvider,
        "com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel" to registerNewUserProvider,
        "com.elmerio.features.authentication.verification.VerificationViewModel" to verificationProvider,
        "com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel" to mainRestaurantProvider,
        "com.elmerio.features.hostStoreFragment.HostStoreViewModel" to hostStoreProvider,
        "com.elmerio.features.hostStoreFragment.branches.BranchesViewModel" to branchesProvider,
        "com.elmerio.features.hostStoreFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel" to forceUpdateMobileNumberProvider,
        "com.elmerio.features.mainActivity.MainViewModel" to mainProvider,
        "com.elmerio.features.menuTheme.addNewAddress.AddNewAddressViewModel" to addNewAddressProvider,
        "com.elmerio.features.menuTheme.branches.BranchesViewModel" to menuBranchesProvider,
        "com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel" to contactUsRestaurantProvider,
        "com.elmerio.features.menuTheme.hostMenu.HostMenuViewModel" to hostMenuProvider,
        "com.elmerio.features.menuTheme.menu.MenuViewModel" to menuProvider,
        "com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel" to productsListRestaurantProvider,
        "com.elmerio.features.menuTheme.search.MenuSearchViewModel" to menuSearchProvider,
        "com.elmerio.features.splash.SplashViewModel" to splashProvider,
        "com.elmerio.features.store.allComments.AllCommentsViewModel" to allCommentsProvider,
        "com.elmerio.features.store.blogArticle.BlogArticleViewModel" to blogArticleProvider,
        "com.elmerio.features.store.blogs.BlogsViewModel" to blogsProvider,
        "com.elmerio.features.store.blogsByTag.BlogsByTagViewModel" to blogsByTagProvider,
        "com.elmerio.features.store.brandDetails.BrandDetailsViewModel" to brandDetailsProvider,
        "com.elmerio.features.store.brands.BrandsViewModel" to brandsProvider,
        "com.elmerio.features.store.cart.CartViewModel" to cartProvider,
        "com.elmerio.features.store.categories.CategoriesViewModel" to categoriesProvider,
        "com.elmerio.features.store.homePage.HomePageViewModel" to homePageProvider,
        "com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel" to loyaltyProgramProvider,
        "com.elmerio.features.store.notifications.NotificationsViewModel" to notificationsProvider,
        "com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel" to notifyMeSheetProvider,
        "com.elmerio.features.store.orderDetails.OrderDetailsViewModel" to orderDetailsProvider,
        "com.elmerio.features.store.orders.OrdersViewModel" to ordersProvider,
        "com.elmerio.features.store.pageInfo.PageViewViewModel" to pageViewProvider,
        "com.elmerio.features.store.productDetails.ProductDetailsViewModel" to productDetailsProvider,
        "com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel" to giftingSystemProvider,
        "com.elmerio.features.store.productOptions.ProductOptionsViewModel" to productOptionsProvider,
        "com.elmerio.features.store.productsCategory.ProductsCategoryViewModel" to productsCategoryProvider,
        "com.elmerio.features.store.profile.ProfileViewModel" to profileProvider,
        "com.elmerio.features.store.qrCode.QrCodeViewModel" to qrCodeProvider,
        "com.elmerio.features.store.rating.RatingViewModel" to ratingProvider,
        "com.elmerio.features.store.ratingDetails.RatingDetailsViewModel" to ratingDetailsProvider,
        "com.elmerio.features.store.search.SearchViewModel" to searchProvider,
        "com.elmerio.features.store.selectLanguage.SelectLanguageViewModel" to selectLanguageProvider,
        "com.elmerio.features.store.settings.SettingsViewModel" to settingsProvider,
        "com.elmerio.features.store.updateUserInfo.UpdateUserInfoViewModel" to updateUserInfoProvider,
        "com.elmerio.features.store.wallet.WalletViewModel" to walletProvider,
        "com.elmerio.features.store.wishList.WishListViewModel" to wishListProvider,
    ) as Map<String, Provider<ViewModel>>

    /**
     * Members here receive the module as an argument instead of using this, so they need a
     * ViewModelModule that has already been constructed.
     */
    companion object {

        // @JvmStatic lets Java callers invoke this as ViewModelModule.provideWalletRepository
        // directly, without going through Companion.
        @JvmStatic
        fun provideWalletRepository(viewModelModule: ViewModelModule): ApplicationModule {
            // The module instances are only read; the wallet is read through the cart API's client
            ApplicationModule.instance
            AnalyticsTracker.instance
            // Reads the component from the module that is passed in. As a result, the client and
            // the cache come from the same singleton component that the providers were built with.
            val component = viewModelModule.component
            val apiClient = component.provideApiClient()
            // Asks the client for an implementation of the CartApi interface. The remote data
            // source below is built from this one service alone.
            val cartApi = apiClient.createService(CartApi::class.java)
            // The check runs before the service is wrapped, so whatever NullChecks does with a
            // null value happens before CartRemoteDataSource receives it.
            NullChecks.checkNotNull(cartApi)
            val remoteDataSource = CartRemoteDataSource(cartApi)
            component.provideStoreCache()
            val offlineDataSource = OfflineDataSource()
            AnalyticsTracker(7)
            // Returns a new ApplicationModule on every call, built from the literal 0 and the
            // cart-backed remote source. Callers that need one shared instance must keep the
            // result themselves.
            return ApplicationModule(0, remoteDataSource)
        }
    }
}
