/*
 * Runs one of many single-argument callbacks, picked by the integer kind; target is the object
 * each branch acts on. Each branch casts the argument and the target to the types it expects, then
 * acts on them. The actions include closing sheets, resuming a continuation, releasing a
 * semaphore, posting view-model events, writing preferences and filling in a serializer
 * descriptor. Kind 10 passes a new MultiLambda of kind 11 as the handler for its product fetch. A
 * target or argument of the wrong type throws ClassCastException when the callback is invoked, and
 * every branch returns Unit.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.callbacks

import android.content.Context
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.unit.Density
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import app.databinding.HostStoreBaseBinding as PaymentSheetBinding
import app.meta.AppDataLoaded
import app.productdetails.ProductSelectionHolder
import search.results.GetProductDetailsSuccess
import app.startup.NotificationsSoundLoaded
import app.ui.lambdas.GetProductDetailsSuccess as ProductDetailsSuccess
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
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ControlledComposition
import androidx.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [target] is the object the callback acts on.
 */
class MultiLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind other than 0 through 19, negative values included, goes to the else branch, which
     * expects a ClassSerialDescriptorBuilder argument.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            // The currency is only type-checked and is otherwise unused; choosing any currency
            // just closes the sheet.
            o as Currency
            (target as SettingsCurrencySheetFragment).dismiss()
            Unit
        }
        1 -> {
            // The continuation is resumed with Unit whether the throwable is null or not.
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
            // When data is null, no event is posted.
            o.data?.let { pd -> (target as ProductsListRestaurantViewModel).postEvent(ProductDetailsSuccess(pd)) }
            Unit
        }
        4 -> { o as View; (target as CancelOrderSheetFragment).dismiss(); Unit }
        5 -> { o as View; (target as OrderOptionDetailsSheetFragment).dismiss(); Unit }
        6 -> {
            o as Throwable?
            runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance().removeFrameCallback(target as Choreographer.FrameCallback) }
            Unit
        }
        7 -> {
            ((target as Composition) as ControlledComposition).recordReadOf(o!!)
            Unit
        }
        8 -> {
            (target as MutableSet<Any?>).add(o)
            Unit
        }
        9 -> {
            (o as YouTubePlayer).addListener(target as YouTubePlayerListener)
            Unit
        }
        10 -> {
            val product = o as Product?
            product?.id?.let { id ->
                val vm = (target as MenuSearchFragment).viewModel
                // The kind 11 callback posts the fetched details back through the same view model.
                vm.collectRequest(vm.repository.fetchProduct(id, false), MultiLambda(vm, 11))
            }
            Unit
        }
        11 -> {
            o as ResponseModel<ProductDetails?>
            // This mirrors kind 3 but posts the event type used by search results.
            o.data?.let { pd -> (target as MenuSearchViewModel).postEvent(GetProductDetailsSuccess(pd)) }
            Unit
        }
        12 -> { o as Product; (target as WishListFragment).toggleWishList(o); Unit }
        13 -> {
            val event = o as Density
            ComposeNodes.setDensity(target, event)
            Unit
        }
        14 -> {
            o as ResponseModel<SchemaModel?>
            val vm = target as SplashViewModel
            o.data?.let { schema ->
                vm.repository.saveSchema(schema)
                val prefs = vm.preferences
                val code = prefs.getCurrencyCode()
                // When the stored code matches no schema currency, or currencies is null, the
                // fallback is used. For example, a stored "USD" with a schema that lists only EUR
                // writes "SAR".
                val symbol = schema.currencies?.firstOrNull { it.code == code }?.symbol ?: "SAR"
                PreferenceManager.getDefaultSharedPreferences(prefs.context)
                    .edit().putString("current_symbol", symbol).apply()
                // A missing sound list is sent as an empty list, so the action is still posted.
                val sounds = schema.appData?.notificationsSound ?: ArrayList<AppData.NotificationsSound>()
                vm.postAction(NotificationsSoundLoaded(sounds))
            }
            // AppDataLoaded is posted even when the response has no data, using the repository's
            // stored app data instead.
            val appData = o.data?.appData ?: vm.repository.loadAppData()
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
            (target as kotlinx.coroutines.sync.Semaphore).release()
            Unit
        }
        18 -> {
            // a journal write failed: OkHttp's cache rebuilds its journal on its next operation (the flag is private)
            o as IOException?
            okhttp3.internal.cache.DiskLruCache::class.java.getDeclaredField("hasJournalErrors")
                .apply { isAccessible = true }.setBoolean(target as okhttp3.internal.cache.DiskLruCache, true)
            Unit
        }
        19 -> {
            o as String?
            val appData = target as ProductFavoriteState
            // A null string is passed on to the listener unchanged.
            appData.onChanged?.invoke(o)
            Unit
        }
        else -> {
            val builder = o as ClassSerialDescriptorBuilder
            // Elements are indexed in the order they are added, so "type" is element 0 and "value"
            // is element 1.
            builder.element("type", String.serializer().descriptor)
            val serializer = target as PolymorphicSerializer<*>
            // For a base class named Shape, the value descriptor is named
            // "kotlinx.serialization.Polymorphic<Shape>". When simpleName is null, the name
            // contains "null".
            builder.element(
                "value",
                buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">", SerialKind.CONTEXTUAL)
            )
            // The base class's runtime-visible Java annotations become the descriptor's class
            // annotations.
            builder.annotations = serializer.baseClass.java.annotations.toList()
            Unit
        }
    }
}
