/*
 * Rebuilds parcelled actions and saved states through one Parcelable.Creator, where the
 * constructor number picks the case, so each class's CREATOR passes its own fixed number
 * (OnAddOrDeleteFavorites passes 2). createFromParcel reads fields in the same order the matching
 * writeToParcel wrote them, since a Parcel carries no field names. Singleton cases use up one int
 * and return a shared instance, list cases read a size and then fill an ArrayList, and some cases
 * hand off to library creators. newArray uses the same numbering, and any number without a case
 * falls back to ParcelImpl.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.versionedparcelable.ParcelImpl
import elmerio.auth.actions.AuthAction
import elmerio.auth.actions.AuthEmptyAction
import app.loading.SetLoadingAction
import app.startup.ParcelHelper
import app.store.OrderRatingListAction
import app.text.CountedTextAction
import app.user.UserAction
import app.user.UserDetailsAction
import com.elmerio.models.AdModel
import com.elmerio.models.AuthModel
import com.elmerio.models.HomePageModel
import com.elmerio.models.OrderRating
import com.elmerio.models.ProductsCategory
import com.elmerio.models.StoreCategory
import com.elmerio.models.StoreScopeModel
import com.elmerio.models.User
import homepage.HomePageListAction
import homepage.StoreCategoryIdAction
import homepage.StoreCategoryListAction
import homepage.StoreScopeAction
import homepage.StoreUrlAction
import kotlinx.parcelize.parcelableCreator
import qrcode.GetProductByQrCodeSuccess
import store.productsCategory.OnProductsLoaded
import store.productsCategory.OnUpdateCategory

// Shared creator; [type] selects which parcelable class is read or allocated.
class ParcelCreator(val type: Int): Parcelable.Creator<Any> {
	override fun createFromParcel(parcel: Parcel): Any = when(type) {
        0 -> {
            // The boolean comes first as a nonzero int, then a string that must not be null,
            // because !! throws if it is.
            val withGenerateNewCart = parcel.readInt() != 0
            NavigateToCheckout(withGenerateNewCart, parcel.readString()!!)
        }
        1 -> NavigateToHomePageFragment(parcel.readInt() != 0)
        2 -> OnAddOrDeleteFavorites(parcel.readLong(), parcel.readInt() != 0)
        3 -> OnFavoritesSuccess(parcel.readInt() != 0)
        4 -> PostQuickAddToCart(parcel.readLong(), parcel.readInt() != 0)
        5 -> ShowAds(AdModel.CREATOR.createFromParcel(parcel))
        6 -> {
            // One int is read and dropped so the parcel position moves past what the singleton
            // wrote, and the same instance is returned every time.
            parcel.readInt()
            RefreshAction.instance
        }
        7 -> {
            parcel.readInt()
            HomeAction.instance
        }
        8 -> OnProductsLoaded(ProductsCategory.CREATOR.createFromParcel(parcel))
        9 -> OnUpdateCategory(parcelableCreator<StoreCategory>().createFromParcel(parcel))
        10 -> SetLoadingAction(parcel.readInt() != 0)
        11 -> UserAction(User.CREATOR.createFromParcel(parcel))
        12 -> UserDetailsAction(User.CREATOR.createFromParcel(parcel))
        13 -> AuthAction(AuthModel.CREATOR.createFromParcel(parcel))
        14 -> {
            parcel.readInt()
            AuthEmptyAction
        }
        15 -> {
            // The size prefix comes first, then the items. readItem takes the current index and
            // returns the next one, and the loop stops once it equals size, so a size of 0 reads
            // nothing and gives an empty list.
            val size = parcel.readInt()
            val list = ArrayList<HomePageModel>(size)
            var index = 0
            while (index != size) {
                index = ParcelHelper.readItem(parcelableCreator<HomePageModel>(), parcel, list, index, 1)
            }
            HomePageListAction(list)
        }
        // The int id is read before the category, which matches the write order.
        16 -> StoreCategoryIdAction(parcel.readInt(), parcelableCreator<StoreCategory>().createFromParcel(parcel))
        17 -> {
            val size = parcel.readInt()
            val list = ArrayList<StoreCategory>(size)
            var index = 0
            while (index != size) {
                index = ParcelHelper.readItem(parcelableCreator<StoreCategory>(), parcel, list, index, 1)
            }
            StoreCategoryListAction(list)
        }
        // A zero int marks a null scope, and any other value means a StoreScopeModel follows.
        18 -> StoreScopeAction(if (parcel.readInt() == 0) null else StoreScopeModel.CREATOR.createFromParcel(parcel))
        19 -> StoreUrlAction(parcel.readString()!!)
        20 -> GetProductByQrCodeSuccess(ProductsCategory.CREATOR.createFromParcel(parcel))
        21 -> {
            val size = parcel.readInt()
            val list = ArrayList<OrderRating>(size)
            var index = 0
            while (index != size) {
                // OrderRating uses its own CREATOR rather than parcelableCreator, but the loop
                // works the same way.
                index = ParcelHelper.readItem(OrderRating.CREATOR, parcel, list, index, 1)
            }
            OrderRatingListAction(list)
        }
        // Library creators are looked up by constant, and !! turns a null result into a
        // NullPointerException instead of returning a null action.
        22 -> libraryCreator(ACTION_MENU_STATE).createFromParcel(parcel)!!
        23 -> libraryCreator(SPINNER_STATE).createFromParcel(parcel)!!
        24 -> libraryCreator(BACK_STACK_ENTRY_STATE).createFromParcel(parcel)!!
        25 -> LinearLayoutManager.SavedState.CREATOR.createFromParcel(parcel)
        26 -> libraryCreator(FULL_SPAN_ITEM).createFromParcel(parcel)!!
        27 -> StaggeredGridLayoutManager.SavedState.CREATOR.createFromParcel(parcel)
        28 -> {
            // Text is read before count even though the constructor takes count first, because the
            // read order must follow the write order, not the parameter order.
            val text = parcel.readString()!!
            val count = parcel.readInt()
            CountedTextAction(count, text)
        }
        29 -> {
            parcel.readInt()
            EmptyAction.instance
        }
        else -> ParcelImpl.CREATOR.createFromParcel(parcel)
    }

	/**
	 * This uses the same type numbering as createFromParcel. The cast to Array<Any?> is unchecked
	 * because each branch builds an array with a narrower element type.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun newArray(size: Int): Array<Any?> = when(type) {
        0 -> arrayOfNulls<NavigateToCheckout>(size)
        1 -> arrayOfNulls<NavigateToHomePageFragment>(size)
        2 -> arrayOfNulls<OnAddOrDeleteFavorites>(size)
        3 -> arrayOfNulls<OnFavoritesSuccess>(size)
        4 -> arrayOfNulls<PostQuickAddToCart>(size)
        5 -> arrayOfNulls<ShowAds>(size)
        6 -> arrayOfNulls<RefreshAction>(size)
        7 -> arrayOfNulls<HomeAction>(size)
        8 -> arrayOfNulls<OnProductsLoaded>(size)
        9 -> arrayOfNulls<OnUpdateCategory>(size)
        10 -> arrayOfNulls<SetLoadingAction>(size)
        11 -> arrayOfNulls<UserAction>(size)
        12 -> arrayOfNulls<UserDetailsAction>(size)
        13 -> arrayOfNulls<AuthAction>(size)
        14 -> arrayOfNulls<AuthEmptyAction>(size)
        15 -> arrayOfNulls<HomePageListAction>(size)
        16 -> arrayOfNulls<StoreCategoryIdAction>(size)
        17 -> arrayOfNulls<StoreCategoryListAction>(size)
        18 -> arrayOfNulls<StoreScopeAction>(size)
        19 -> arrayOfNulls<StoreUrlAction>(size)
        20 -> arrayOfNulls<GetProductByQrCodeSuccess>(size)
        21 -> arrayOfNulls<OrderRatingListAction>(size)
        // Library cases take their arrays from the same looked-up creator that is used for
        // reading.
        22 -> libraryCreator(ACTION_MENU_STATE).newArray(size)
        23 -> libraryCreator(SPINNER_STATE).newArray(size)
        24 -> libraryCreator(BACK_STACK_ENTRY_STATE).newArray(size)
        25 -> arrayOfNulls<LinearLayoutManager.SavedState>(size)
        26 -> libraryCreator(FULL_SPAN_ITEM).newArray(size)
        27 -> arrayOfNulls<StaggeredGridLayoutManager.SavedState>(size)
        28 -> arrayOfNulls<CountedTextAction>(size)
        29 -> arrayOfNulls<EmptyAction>(size)
        else -> arrayOfNulls<ParcelImpl>(size)
    } as Array<Any?>
}
