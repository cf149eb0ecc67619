package com.elmerio.features.store.productOptions.subControllers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.CheckableOptionBinding
import app.databinding.ListBaseBinding
import app.handlers.BundleArgs
import app.prefs.CurrencyCache
import app.store.productoptions.OptionSelection
import app.store.productoptions2.OptionArgReader
import app.store.productoptions2.OptionClickListener
import app.store.productoptions2.OptionValueSelectHandler
import app.store.productoptions2.SelectOptionArgReader
import app.store.productoptions2.SelectedOption
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption

/**
 * The values of one product option (`arg_list_of_options`), one row each with its price: in radio mode
 * (`arg_is_radio_type`) one is chosen in place of the current one (`arg_old_item`) and the save button hands both to
 * [onOptionSelected]; else any number are ticked and saving hands the ticks and unticks to [onOptionsChecked].
 * The save button waits for a first choice ([OptionValueSelectHandler]); the close icon dismisses the sheet.
 */
class SelectOptionBottomSheetFragment : Hilt_SelectOptionBottomSheetFragment<ListBaseBinding, EmptyViewModel>() {

    lateinit var currencyPreferences: CurrencyCache

    lateinit var languageWords: LanguageWords

    private val emptyViewModel: EmptyViewModel by viewModels()

    private val option: ProductOption by lazy { OptionArgReader(this).invoke() as ProductOption }

    val isRadioType: Lazy<Any?> = lazy { SelectOptionArgReader(this, 2).invoke() }

    /** The value chosen before the sheet opened (radio mode). */
    var currentValue: ProductOption.OptionValue = ProductOption.OptionValue()

    /** The radio choice waiting for the save button. */
    var selectedOption: SelectedOption? = null

    /** The values ticked or unticked since the sheet opened (multi-choice mode). */
    val checkedOptions: ArrayList<SelectedOption> = ArrayList()

    /** What saving hands [onOptionsChecked]. */
    val checkedSelections: ArrayList<OptionSelection> = ArrayList()

    /** Told the new radio choice and the one it replaces. */
    var onOptionSelected: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    /** Told each value ticked or unticked. */
    var onOptionsChecked: ((ArrayList<OptionSelection>) -> Unit)? = null

    val adapter: ValuesAdapter by lazy { ValuesAdapter() }

    fun getProductOption(): ProductOption = option

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ListBaseBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        arguments?.let { args ->
            @Suppress("DEPRECATION")
            (BundleArgs.getOldItem(args) as ProductOption.OptionValue?)?.let { currentValue = it }
        }
        binding.mWords = languageWords
        binding.invalidateAll()
        binding.title.text = option.name
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = adapter
        binding.backImg.setEnabledState(false)
        binding.backImg.setOnClickListener(OptionClickListener(this, 1))
        binding.headerShortcutIcon.setOnClickListener(OptionClickListener(this, 0))
    }

    /** The option's values: a radio or a check box, the name and the price each; a tap goes to [OptionValueSelectHandler]. */
    inner class ValuesAdapter : RecyclerView.Adapter<ValuesAdapter.ValueHolder>() {

        private val onSelect = OptionValueSelectHandler(this@SelectOptionBottomSheetFragment)

        private val currencySymbol: String by lazy { SelectOptionArgReader(this@SelectOptionBottomSheetFragment, 3)() as String }

        inner class ValueHolder(val binding: CheckableOptionBinding) : RecyclerView.ViewHolder(binding.root)

        private val values: List<ProductOption.OptionValue> get() = option.values.orEmpty()

        override fun getItemCount(): Int = values.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueHolder =
            ValueHolder(CheckableOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ValueHolder, position: Int) {
            val value = values[position]
            val radio = isRadioType.value as Boolean
            holder.binding.apply {
                icons.visibility = View.GONE
                radioButton.visibility = if (radio) View.VISIBLE else View.GONE
                checkBox.visibility = if (radio) View.GONE else View.VISIBLE
                radioButton.isChecked = value.isSelected
                checkBox.isChecked = value.isSelected
                titleView.text = value.name
                val price = value.price?.takeIf { (it.amount ?: 0.0) > 0.0 }
                subtitleView.visibility = if (price != null) View.VISIBLE else View.GONE
                subtitleView.text = price?.let { "+" + it.formatPrice(currencySymbol = currencySymbol) }
                val enabled = value.isOutOfStock != true
                root.isEnabled = enabled
                val select = View.OnClickListener { if (enabled) onSelect(value, currentValue) }
                root.setOnClickListener(select)
                radioButton.setOnClickListener(select)
                checkBox.setOnClickListener(select)
                executePendingBindings()
            }
        }
    }
}
