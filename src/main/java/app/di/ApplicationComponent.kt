package app.di

import androidx.fragment.app.Fragment
import app.auth.HostLoginFragment_GeneratedInjector
import com.elmerio.features.store.hostProfile.HostEditProfileFragment_GeneratedInjector
import com.elmerio.features.intro.IntroFragment_GeneratedInjector
import app.auth.LoginFragment_GeneratedInjector
import app.auth.RegisterNewUserFragment_GeneratedInjector
import app.auth.VerificationFragment_GeneratedInjector
import app.categories.CategoriesInjector
import app.handlers.ParcelableArgsMarker
import app.orders.OrdersEntryPoint
import com.elmerio.features.store.orderDetails.OrderDetailsEntryPoint
import app.pageinfo.PageInfoEntryPoint
import app.productdetails.actions.ProductDetailsDigitalCardsEntryPoint
import app.productdetails.listeners.DigitalProductDetailsEntryPoint
import app.productdetails.listeners.Image3dEntryPoint
import app.productdetails.listeners.MoreProductDetailsEntryPoint
import app.productdetails.listeners.ProductGroupEntryPoint
import app.productdetails.listeners.ProductTagsEntryPoint
import app.services.EcommerceTracker
import com.elmerio.features.menuTheme.MenuProductsAdapter
import app.store.lambda.UploadImagesSheetInjector
import app.store.lambda.WriteNoteSheetInjector
import comments.AllCommentsFragmentComponent
import currencyinjectors.SelectCurrencySheetFragment_GeneratedInjector
import customfields.CustomFieldsSheetEntryPoint
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent
import giftingsystem.GiftingSystemSheetEntryPoint
import hoststore.HostStoreFragmentEntryPoint
import handlers.AllCommentsSheetComponent
import imagesliderzoom.ImageSliderZoomSheetEntryPoint
import languageinjectors.SelectLanguageSheetFragment_GeneratedInjector
import optionpickers.SelectColorComponent
import optionpickers.SelectOptionComponent
import paymentsheet.PaymentSheetEntryPoint
import productoptions.ProductOptionComponent
import productscategory.ProductsCategoryComponent
import profile.DeleteAccountComponent
import profile.ProfileComponent
import profile.SelectGenderComponent
import qrcode.QrCodeComponent
import quickorder.QuickOrderSheetEntryPoint
import ratingdetails.RatingDetailsComponent
import search.SearchResultsComponent
import searchinjectors.AlertDeleteSearchHistorySheetFragment_GeneratedInjector
import sortsheet.SortingSheetComponent
import settingsinjectors.SettingsCurrencySheetFragment_GeneratedInjector
import settingsinjectors.SettingsLanguageSheetFragment_GeneratedInjector
import settingsinjectors.SettingsOptionsSheetFragment_GeneratedInjector
import sizeguide.SizeGuideDetailsEntryPoint
import sizeguide.SizeGuideSheetEntryPoint
import splash.SplashFragmentComponent
import store.StoreComponent
import subcategoriesinjection.CustomDesignCategoriesInjector
import subcategoriesinjection.SubCategoriesInjector
import userinfo.UpdateUserInfoComponent
import wallet.WalletComponent
import walletdetails.WalletDetailsComponent
import wishlist.WishListComponent
import com.elmerio.features.store.cart.CartFragment_GeneratedInjector
import com.elmerio.features.store.search.SearchFragment_GeneratedInjector
import com.elmerio.features.store.notifyMe.NotifyMeSheetEntryPoint
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeEntryPoint

/**
 * The fragment component (Hilt's FragmentCImpl): one per fragment, built by the activity component; every
 * `Hilt_X` fragment casts it to its entry point, then reads [appComponent] and the provider methods.
 */
class ApplicationComponent(
    @JvmField val appComponent: AppComponentImpl,
    @JvmField val retainedComponent: RetainedComponent,
    @JvmField val activityComponent: ActivityComponentImpl,
    @JvmField val fragment: Fragment,
) : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
    SplashFragmentComponent, PageInfoEntryPoint, PaymentSheetEntryPoint, OrdersEntryPoint, OrderDetailsEntryPoint, CategoriesInjector,
    SubCategoriesInjector, CustomDesignCategoriesInjector, ParcelableArgsMarker, AllCommentsFragmentComponent,
    AllCommentsSheetComponent, ProductDetailsDigitalCardsEntryPoint, DigitalProductDetailsEntryPoint, Image3dEntryPoint,
    MoreProductDetailsEntryPoint, ProductGroupEntryPoint, ProductTagsEntryPoint, CustomFieldsSheetEntryPoint,
    GiftingSystemSheetEntryPoint, ImageSliderZoomSheetEntryPoint, QuickOrderSheetEntryPoint, SizeGuideDetailsEntryPoint,
    SizeGuideSheetEntryPoint, ProductOptionComponent, SelectColorComponent, SelectOptionComponent,
    ProductsCategoryComponent, ProfileComponent, SelectGenderComponent, DeleteAccountComponent, QrCodeComponent,
    RatingDetailsComponent, StoreComponent, SearchResultsComponent, AlertDeleteSearchHistorySheetFragment_GeneratedInjector,
    SelectCurrencySheetFragment_GeneratedInjector, SelectLanguageSheetFragment_GeneratedInjector,
    SettingsCurrencySheetFragment_GeneratedInjector, SettingsLanguageSheetFragment_GeneratedInjector,
    SettingsOptionsSheetFragment_GeneratedInjector, UploadImagesSheetInjector, WriteNoteSheetInjector,
    UpdateUserInfoComponent, WalletComponent, WalletDetailsComponent, WishListComponent, HostStoreFragmentEntryPoint,
    HomePageFragmentEntryPoint, SortingSheetComponent, ProductDetailsFragmentEntryPoint, CartFragment_GeneratedInjector,
    NotificationsFragmentEntryPoint, HostLoginFragment_GeneratedInjector, LoginFragment_GeneratedInjector,
    VerificationFragment_GeneratedInjector, RegisterNewUserFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
    NotifyMeSheetEntryPoint, AppPreviewQrCodeEntryPoint, HostEditProfileFragment_GeneratedInjector,
    IntroFragment_GeneratedInjector {

    /** The singleton component, under the name part of the generated code reads it by. */
    @JvmField
    val appComponentImpl: AppComponentImpl = appComponent

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()

    /** The e-commerce events tracker (unscoped: a new one for each fragment that asks). */
    fun analyticsEvents(): EcommerceTracker =
        EcommerceTracker(appComponent.provideFirebaseAnalytics(), appComponent.analyticsProvider.get())

    /** The categories screens' repository: the store's [app.cache.flow.AppDataRepository] (its categories). */
    fun categoryRepository(): app.cache.flow.AppDataRepository = AppComponentImpl.provideWishlistRepository(appComponent)

    /** The menu search's products list (unscoped: a new adapter for each fragment that asks). */
    fun searchAdapter(): MenuProductsAdapter = MenuProductsAdapter()

    /** The fragment's view model factory (Hilt's, over the activity component's view models). */
    fun provideViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = fragment.defaultViewModelProviderFactory

    /** The QR scanner's view model factory, under the name its injection reads it by. */
    fun qrCodeDependency(): androidx.lifecycle.ViewModelProvider.Factory = provideViewModelFactory()

    /** Builds the fragment component of one fragment (Hilt's FragmentCBuilder). */
    class Builder(
        private val appComponent: AppComponentImpl,
        private val retainedComponent: RetainedComponent,
        private val activityComponent: ActivityComponentImpl,
    ) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): Builder = apply { this.fragment = fragment }

        override fun build(): FragmentComponent =
            ApplicationComponent(appComponent, retainedComponent, activityComponent, checkNotNull(fragment) { "fragment not set" })
    }
}
