package com.elmerio.features.store.productOptions.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.prefs.CurrencyCache
import app.prefs.SchemaStore
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.SelectedOption
import localization.CategoryListObserver

/**
 * A product's options form (product details and the options sheet): what the customer chose ([selectedOptionsList],
 * read when adding to the cart or opening the map) and how many ([quantity], which the form's counter reports
 * through [updateValue]). Currency, words and settings are injected by the view component where one builds it,
 * else read from the saved ones.
 */
class OptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var currencyPreferences: CurrencyCache = CurrencyCache(context)

    var languageWords: LanguageWords = CategoryListObserver(context, 4).loadLanguageWords()

    var appSetting: AppSetting = SchemaStore(context).loadAppSettings()

    val selectedOptionsList: ArrayList<SelectedOption> = ArrayList()

    var quantity: Int = 1
        private set

    /** The counter's new value: the quantity the options are for. */
    fun updateValue(value: Long) {
        quantity = value.toInt()
    }
}
