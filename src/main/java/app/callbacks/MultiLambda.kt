package app.callbacks

import D0.H_2
import T.w_2
import android.content.Context
import android.view.Choreographer
import android.view.View
import app.binding.PaymentSheetBinding
import app.meta.AppDataLoaded
import app.productdetails.ProductSelectionHolder
import search.results.GetProductDetailsSuccess
import app.startup.NotificationsSoundLoaded
import app.ui.lambdas.ProductDetailsSuccess
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.features.menuTheme.search.MenuSearchViewModel
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionDetailsSheetFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.Currency
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseModel
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import t0.A_2
import t0.C_2
import t0.v_2

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [target] is the object the callback acts on.
 */
class MultiLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            o as Currency
            (target as SettingsCurrencySheetFragment).s()
            Unit
        }
        1 -> {
            o as Throwable?
            (target as Continuation<Unit>).resume(Unit)
            Unit
        }
        2 -> {
            o as ArrayList<Product>
            (target as ProductsListRestaurantFragment).productsAdapter.setItems(o)
            Unit
        }
        3 -> {
            o as ResponseModel<ProductDetails?>
            o.data?.let { pd -> (target as ProductsListRestaurantViewModel).postEvent(ProductDetailsSuccess(pd)) }
            Unit
        }
        4 -> { o as View; (target as CancelOrderSheetFragment).s(); Unit }
        5 -> { o as View; (target as OrderOptionDetailsSheetFragment).s(); Unit }
        6 -> {
            o as Throwable?
            C_2.e.removeFrameCallback(target as Choreographer.FrameCallback)
            Unit
        }
        7 -> {
            ((target as A_2) as v_2).b(o)
            Unit
        }
        8 -> {
            if (o is H_2) o.f(4)
            (target as w_2).c(o)
            Unit
        }
        9 -> {
            val player = (o as ra.e_2) as va.g_2
            player.c.add(target as sa.a_2)
            Unit
        }
        10 -> {
            val product = o as Product?
            product?.id?.let { id ->
                val vm = (target as MenuSearchFragment).viewModel
                vm.launch(vm.repository.fetchProduct(id, false), MultiLambda(vm, 11))
            }
            Unit
        }
        11 -> {
            o as ResponseModel<ProductDetails?>
            o.data?.let { pd -> (target as MenuSearchViewModel).postEvent(GetProductDetailsSuccess(pd)) }
            Unit
        }
        12 -> { o as Product; (target as WishListFragment).toggleWishList(o); Unit }
        13 -> {
            val event = o as u1.b_2
            (target as androidx.compose.ui.node.a_2).t0(event)
            Unit
        }
        14 -> {
            o as ResponseModel<SchemaModel?>
            val vm = target as SplashViewModel
            o.data?.let { schema ->
                vm.repository.saveSchema(schema)
                val prefs = vm.preferences
                val code = prefs.getCurrencyCode()
                val symbol = schema.currencies?.firstOrNull { it.code == code }?.symbol ?: "SAR"
                prefs.context.getSharedPreferences(H7.f_2.B(prefs.context), Context.MODE_PRIVATE)
                    .edit().putString("current_symbol", symbol).apply()
                val sounds = schema.appData?.notificationsSound ?: ArrayList<AppData.NotificationsSound>()
                vm.postAction(NotificationsSoundLoaded(sounds))
            }
            val appData = o.data?.appData ?: vm.repository.getAppData()
            vm.postEvent(AppDataLoaded(appData))
            Unit
        }
        15 -> {
            o as Boolean
            val fragment = target as PaymentSheetFragment
            (fragment.binding as PaymentSheetBinding?)?.refreshLayout?.isEnabled = o
            (fragment.binding as PaymentSheetBinding?)?.refreshLayout?.isRefreshing = o
            Unit
        }
        16 -> { o as String; (target as ProductSelectionHolder).onSelected?.invoke(o); Unit }
        17 -> {
            o as Throwable?
            (target as yf.i).b()
            Unit
        }
        18 -> { o as IOException?; (target as z4.f_2).n = true; Unit }
        19 -> {
            o as String?
            val appData = target as app.productdetails.ProductFavoriteState
            appData.onChanged?.invoke(o)
            Unit
        }
        else -> {
            val builder = o as Bf.a_2
            Af.a_2.c(String.Companion)
            Bf.a_2.a(builder, "type", Df.j0_2.b)
            val serializer = target as zf.c_2
            Bf.a_2.a(
                builder, "value",
                Z3.q_2.j("kotlinx.serialization.Polymorphic<" + serializer.a.b() + ">", Bf.l_2.d, arrayOf<Bf.g_2>(), Bf.k_2.h)
            )
            builder.b = serializer.b
            Unit
        }
    }
}
