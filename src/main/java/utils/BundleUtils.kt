package utils

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.Currency
import com.elmerio.models.OrderProduct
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
}
