package com.elmerio.features.store.settings.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.callbacks.MultiLambda
import app.databinding.ListSectionBinding
import app.prefs.CurrencyCache
import app.prefs.SchemaStore
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import javax.inject.Inject

/**
 * The settings' currency sheet: the store's currencies, the one in use checked; choosing one keeps its code and
 * symbol for the prices, closes the sheet and makes the activity again.
 */
class SettingsCurrencySheetFragment : Hilt_SettingsCurrencySheetFragment<ListSectionBinding, EmptyViewModel>() {

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var currencyPreferences: CurrencyCache

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ListSectionBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val currencies = SchemaStore(requireContext()).loadCurrencies()
        val closeSheet = MultiLambda(this, 0)
        binding?.apply {
            titleView.text = languageWords.common.elements["currency"]
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = CurrencyAdapter(currencies, currencyPreferences.getCurrencyCode()) { currency ->
                selectCurrency(currency)
                val activity = activity
                closeSheet(currency)
                // as the language's choice: the activity is made again, so the row and the prices show the currency
                activity?.recreate()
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
