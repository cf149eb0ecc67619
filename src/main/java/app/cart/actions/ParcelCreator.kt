/*
 * One Parcelable.Creator serves many types, chosen by the kind number given at construction.
 * createFromParcel and newArray share the same numbering, so an entry changed in one must change
 * in the other. Singleton kinds read and discard one int and return the shared instance, so their
 * writers must write exactly one int or later reads shift. Other kinds read a nested model through
 * its CREATOR, read a string or a counted list, or let the type's constructor consume the parcel.
 * Every kind above 28 or below 0 falls to the else branch and yields NavigateToSearch.
 */
package app.cart.actions

import android.os.Parcel
import android.os.Parcelable
import app.actions.DeepLinkAction
import app.actions.HomeAction
import app.actions.NavigateToCart
import app.actions.NavigateToLogin
import app.actions.NavigateToOrders
import app.actions.NavigateToProduct
import app.actions.NavigateToProfile
import app.actions.NavigateToSearch
import app.auth.EmptyParcelable
import app.categories.GetCustomCategoriesSuccess
import app.categories.GetDefaultCategoriesSuccess
import app.categories.GetSearchProductSuccess
import app.login.LoginCancel
import app.login.LoginRetry
import app.login.LoginSuccess
import app.login.LoginWithToken
import app.orders.OrderFilterAll
import app.orders.OrderFilterDone
import app.orders.OrderFilterNew
import app.payment.PaymentMethodItem
import app.payment.PaymentMethodSaved
import app.profile.ProfileDetails
import app.profile.ProfileEmail
import app.profile.ProfilePhone
import app.store.productoptions.DefaultParcelable as ChoiceOption
import app.store.productoptions.EmptyParcelable as DefaultParcelable
import app.store.productoptions.NoteOption
import app.store.productoptions.TextOption
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.DeepLinking
import com.elmerio.models.LoginModel
import com.elmerio.models.RequestPriceQuote
import com.elmerio.models.StoreCategory
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

// Shared creator; kind selects which parcelable type is read or allocated
class ParcelCreator(private val kind: Int) :
    Parcelable.Creator<Any?> {
    /**
     * Reads must match the writer field for field. The when has no failure branch, so an
     * unexpected kind never throws here, but it may return the wrong type.
     */
    override fun createFromParcel(source: Parcel): Any? = when (kind) {
        0 -> {
            source.readInt()
            CartIdle
        }
        // Paired with RequestSpecialPriceSuccess, whose CREATOR is ParcelCreator(1) and whose
        // writeToParcel writes only the quote.
        1 -> RequestSpecialPriceSuccess(RequestPriceQuote.CREATOR.createFromParcel(source))
        2 -> {
            source.readInt()
            EmptyParcelable
        }
        3 -> {
            source.readInt()
            DefaultParcelable
        }
        4 -> {
            source.readInt()
            ChoiceOption
        }
        // readString can return null, so TextOption, NoteOption and LoginWithToken may receive
        // null.
        5 -> TextOption(source.readString())
        6 -> NoteOption(source.readString())
        // These constructors take the parcel and read their own fields, so their field order is
        // defined in those classes.
        7 -> ProfilePhone(source)
        8 -> ProfileEmail(source)
        9 -> ProfileDetails(source)
        10 -> LoginWithToken(source.readString())
        11 -> LoginSuccess(LoginModel.CREATOR.createFromParcel(source))
        12 -> {
            source.readInt()
            LoginCancel
        }
        13 -> {
            source.readInt()
            LoginRetry
        }
        14 -> GetCustomCategoriesSuccess(parcelableCreator<CustomCategoriesModel>().createFromParcel(source))
        15 -> {
            // The count comes first and also presizes the list, then exactly that many categories
            // are read.
            val size = source.readInt()
            val list = ArrayList<StoreCategory>(size)
            repeat(size) {
                list.add(parcelableCreator<StoreCategory>().createFromParcel(source))
            }
            GetDefaultCategoriesSuccess(list)
        }
        16 -> {
            val size = source.readInt()
            val list = ArrayList<Parcelable?>(size)
            repeat(size) {
                list.add(source.readParcelable(GetSearchProductSuccess::class.java.classLoader))
            }
            // Null entries are dropped, so the result can be shorter than the count read; a count
            // of 3 with one null entry gives a list of 2.
            GetSearchProductSuccess(ArrayList(list.filterNotNull()))
        }
        17 -> {
            source.readInt()
            OrderFilterAll
        }
        18 -> {
            source.readInt()
            OrderFilterNew
        }
        19 -> {
            source.readInt()
            OrderFilterDone
        }
        20 -> PaymentMethodItem(source)
        21 -> PaymentMethodSaved(source)
        22 -> NavigateToProduct(source.readLong())
        23 -> {
            source.readInt()
            HomeAction.instance
        }
        24 -> {
            source.readInt()
            NavigateToCart
        }
        25 -> {
            source.readInt()
            NavigateToLogin
        }
        26 -> {
            source.readInt()
            NavigateToOrders
        }
        27 -> {
            source.readInt()
            NavigateToProfile
        }
        28 -> DeepLinkAction(DeepLinking.CREATOR.createFromParcel(source))
        else -> {
            source.readInt()
            NavigateToSearch
        }
    }

    /**
     * Arrays keep their element class at runtime, so each kind gets an array typed to its own
     * class. The unchecked cast to Array<Any?> succeeds because JVM object arrays are covariant.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<CartIdle>(size)
            1 -> arrayOfNulls<RequestSpecialPriceSuccess>(size)
            2 -> arrayOfNulls<EmptyParcelable>(size)
            3 -> arrayOfNulls<DefaultParcelable>(size)
            4 -> arrayOfNulls<ChoiceOption>(size)
            5 -> arrayOfNulls<TextOption>(size)
            6 -> arrayOfNulls<NoteOption>(size)
            7 -> arrayOfNulls<ProfilePhone>(size)
            8 -> arrayOfNulls<ProfileEmail>(size)
            9 -> arrayOfNulls<ProfileDetails>(size)
            10 -> arrayOfNulls<LoginWithToken>(size)
            11 -> arrayOfNulls<LoginSuccess>(size)
            12 -> arrayOfNulls<LoginCancel>(size)
            13 -> arrayOfNulls<LoginRetry>(size)
            14 -> arrayOfNulls<GetCustomCategoriesSuccess>(size)
            15 -> arrayOfNulls<GetDefaultCategoriesSuccess>(size)
            16 -> arrayOfNulls<GetSearchProductSuccess>(size)
            17 -> arrayOfNulls<OrderFilterAll>(size)
            18 -> arrayOfNulls<OrderFilterNew>(size)
            19 -> arrayOfNulls<OrderFilterDone>(size)
            20 -> arrayOfNulls<PaymentMethodItem>(size)
            21 -> arrayOfNulls<PaymentMethodSaved>(size)
            22 -> arrayOfNulls<NavigateToProduct>(size)
            23 -> arrayOfNulls<HomeAction>(size)
            24 -> arrayOfNulls<NavigateToCart>(size)
            25 -> arrayOfNulls<NavigateToLogin>(size)
            26 -> arrayOfNulls<NavigateToOrders>(size)
            27 -> arrayOfNulls<NavigateToProfile>(size)
            28 -> arrayOfNulls<DeepLinkAction>(size)
            else -> arrayOfNulls<NavigateToSearch>(size)
        } as Array<Any?>
    }
}
