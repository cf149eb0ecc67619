package app.di

import android.app.Activity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import di.ViewComponentImpl
import mainactivity.MainActivityEntryPoint

/**
 * The activity component (Hilt's ActivityCImpl): one per activity, built by the retained component; builds the
 * fragment components and gives the activity and its fragments Hilt's view model factory.
 */
class ActivityComponentImpl(
    @JvmField val appComponent: AppComponentImpl,
    @JvmField val retainedComponent: RetainedComponent,
    @JvmField val activity: Activity,
) : ActivityComponent, GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint, MainActivityEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {

    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        ApplicationComponent.Builder(appComponent, retainedComponent, this)

    override fun viewComponentBuilder(): ViewComponentBuilder = ViewComponentImpl.Builder(appComponent)

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            viewModelKeys,
            ViewModelCBuilder(appComponent, retainedComponent),
        )

    /** Builds the activity component of one activity (Hilt's ActivityCBuilder). */
    class Builder(
        private val appComponent: AppComponentImpl,
        private val retainedComponent: RetainedComponent,
    ) : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): Builder = apply { this.activity = activity }

        override fun build(): ActivityComponent =
            ActivityComponentImpl(appComponent, retainedComponent, checkNotNull(activity) { "activity not set" })
    }

    companion object {
        /** The view models Hilt's factory makes (the keys of ViewModelModule's map); others go to the default factory. */
        @JvmField
        val viewModelKeys: Set<String> = setOf(
            "com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel",
            "com.elmerio.features.authentication.login.LoginViewModel",
            "com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel",
            "com.elmerio.features.authentication.verification.VerificationViewModel",
            "com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel",
            "com.elmerio.features.hostStoreFragment.HostStoreViewModel",
            "com.elmerio.features.hostStoreFragment.branches.BranchesViewModel",
            "com.elmerio.features.hostStoreFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel",
            "com.elmerio.features.mainActivity.MainViewModel",
            "com.elmerio.features.menuTheme.addNewAddress.AddNewAddressViewModel",
            "com.elmerio.features.menuTheme.branches.BranchesViewModel",
            "com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel",
            "com.elmerio.features.menuTheme.hostMenu.HostMenuViewModel",
            "com.elmerio.features.menuTheme.menu.MenuViewModel",
            "com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel",
            "com.elmerio.features.menuTheme.search.MenuSearchViewModel",
            "com.elmerio.features.splash.SplashViewModel",
            "com.elmerio.features.store.allComments.AllCommentsViewModel",
            "com.elmerio.features.store.blogArticle.BlogArticleViewModel",
            "com.elmerio.features.store.blogs.BlogsViewModel",
            "com.elmerio.features.store.blogsByTag.BlogsByTagViewModel",
            "com.elmerio.features.store.brandDetails.BrandDetailsViewModel",
            "com.elmerio.features.store.brands.BrandsViewModel",
            "com.elmerio.features.store.cart.CartViewModel",
            "com.elmerio.features.store.categories.CategoriesViewModel",
            "com.elmerio.features.store.homePage.HomePageViewModel",
            "com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel",
            "com.elmerio.features.store.notifications.NotificationsViewModel",
            "com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel",
            "com.elmerio.features.store.orderDetails.OrderDetailsViewModel",
            "com.elmerio.features.store.orders.OrdersViewModel",
            "com.elmerio.features.store.pageInfo.PageViewViewModel",
            "com.elmerio.features.store.productDetails.ProductDetailsViewModel",
            "com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel",
            "com.elmerio.features.store.productOptions.ProductOptionsViewModel",
            "com.elmerio.features.store.productsCategory.ProductsCategoryViewModel",
            "com.elmerio.features.store.profile.ProfileViewModel",
            "com.elmerio.features.store.qrCode.QrCodeViewModel",
            "com.elmerio.features.store.rating.RatingViewModel",
            "com.elmerio.features.store.ratingDetails.RatingDetailsViewModel",
            "com.elmerio.features.store.search.SearchViewModel",
            "com.elmerio.features.store.selectLanguage.SelectLanguageViewModel",
            "com.elmerio.features.store.settings.SettingsViewModel",
            "com.elmerio.features.store.updateUserInfo.UpdateUserInfoViewModel",
            "com.elmerio.features.store.wallet.WalletViewModel",
            "com.elmerio.features.store.wishList.WishListViewModel",
        )
    }
}
