package com.elmerio.features.store.selectCurrency

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.ListSectionBinding
import app.prefs.CurrencyCache
import app.prefs.LanguageCache
import app.prefs.SchemaStore
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.features.store.settings.subControllers.CurrencyAdapter
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import javax.inject.Inject
import utils.BundleUtils

/**
 * The currency sheet opened with its currencies ("currency_list"): the one in use checked; choosing one keeps its
 * code and symbol for the prices (the `Currency` header of every request) and closes the sheet.
 */
class SelectCurrencySheetFragment : Hilt_SelectCurrencySheetFragment<ListSectionBinding, EmptyViewModel>() {

    @Inject lateinit var appConfigStore: SchemaStore
    @Inject lateinit var languagePreferences: LanguageCache
    @Inject lateinit var currencyPreferences: CurrencyCache
    @Inject lateinit var languageWords: LanguageWords

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ListSectionBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val arguments = arguments
        val currencies: List<Currency> = when {
            arguments == null -> emptyList()
            Build.VERSION.SDK_INT >= 33 -> BundleUtils.getCurrencyList(arguments).orEmpty()
            else -> @Suppress("DEPRECATION") arguments.getParcelableArrayList<Currency>("currency_list").orEmpty()
        }
        binding?.apply {
            titleView.text = languageWords.common.elements["currency"]
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = CurrencyAdapter(currencies, currencyPreferences.getCurrencyCode()) { currency ->
                selectCurrency(currency)
                dismiss()
            }
        }
    }

    /** Keeps [currency] as the one prices show in (its code and symbol). */
    fun selectCurrency(currency: Currency) {
        PreferenceManager.getDefaultSharedPreferences(currencyPreferences.context).edit()
            .putString("current_currency", currency.code ?: currencyPreferences.getCurrencyCode())
            .putString("current_symbol", currency.symbol ?: currency.code ?: currencyPreferences.getCurrencySymbol())
            .apply()
    }
}
