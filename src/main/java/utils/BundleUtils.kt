package utils

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.Currency
import com.elmerio.models.OrderProduct
import com.elmerio.models.StoreAbout
import com.elmerio.models.appArchitecture.SchemaModel

/** A screen's arguments read through the typed getters of API 33 (the older untyped ones are deprecated there). */
object BundleUtils {
    /** The order's product an option sheet opens with ("product"). */
    @JvmStatic
    @RequiresApi(33)
    fun getParcelableCompat(bundle: Bundle): OrderProduct? = bundle.getParcelable("product", OrderProduct::class.java)

    /** The currencies a currency sheet offers ("currency_list"). */
    @JvmStatic
    @RequiresApi(33)
    fun getCurrencyList(bundle: Bundle): ArrayList<Currency>? =
        bundle.getParcelableArrayList("currency_list", Currency::class.java)

    /** The languages a language sheet offers ("language_list"). */
    @JvmStatic
    @RequiresApi(33)
    fun getLanguageList(bundle: Bundle): ArrayList<SchemaModel.Supported>? =
        bundle.getParcelableArrayList("language_list", SchemaModel.Supported::class.java)

    /** The section a settings options sheet lists ("parent_store_about"). */
    @JvmStatic
    @RequiresApi(33)
    fun getStoreAbout(bundle: Bundle): StoreAbout? = bundle.getParcelable("parent_store_about", StoreAbout::class.java)

    /** The items a settings options sheet lists ("store_about_list"). */
    @JvmStatic
    @RequiresApi(33)
    fun getStoreAboutList(bundle: Bundle): ArrayList<StoreAbout>? =
        bundle.getParcelableArrayList("store_about_list", StoreAbout::class.java)
}
