package com.elmerio.features.store.productOptions.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.OptionsAdapter
import app.di.applyVisibilityConditions
import app.di.normalizeSelectedOptions
import app.di.replaceOptionValue
import app.prefs.CurrencyCache
import app.views.InjectableConstraintLayout
import com.elmerio.models.AppSetting
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import java.io.File

/**
 * A product's options form (product details and the options sheet): what the customer chose ([selectedOptionsList],
 * read when adding to the cart or opening the map) and how many ([quantity], which the form's counter reports
 * through [updateValue]). Currency, words and settings are injected by the view component.
 */
class OptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InjectableConstraintLayout(context, attrs, 11) {

    lateinit var currencyPreferences: CurrencyCache

    lateinit var languageWords: LanguageWords

    lateinit var appSetting: AppSetting

    val selectedOptionsList: ArrayList<SelectedOption> = ArrayList()

    var quantity: Int = 1
        private set

    /** The counter's new value: the quantity the options are for. */
    fun updateValue(value: Long) {
        quantity = value.toInt()
    }

    /** The options shown (conditional ones come and go as values are chosen, as on the product's page). */
    val options: ArrayList<ProductOption> = ArrayList()

    private var optionsFromServer: ArrayList<ProductOption> = ArrayList()

    /** Colours picked for colour-picker options: the option's id to the colour's hex. */
    private val pickedColors = LinkedHashMap<Long?, String>()

    private val optionsList = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    /** Hears each change of the options chosen. */
    var onOptionsChanged: (() -> Unit)? = null

    /** Asks for the image, file, place or colour of that option: the owner picks it and hands it back (selectImage…). */
    var onPickValue: ((ProductOption) -> Unit)? = null

    /** Values given to options that have none to choose (number, image, file, map): the option's id to its value. */
    private val fieldValues = LinkedHashMap<Long?, Any?>()

    /** Shows a product's options ([fromServer]: all of them) with the product page's rows and rules. */
    fun showOptions(fromServer: ArrayList<ProductOption>) {
        if (optionsList.parent == null) {
            addView(optionsList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        optionsFromServer = fromServer
        options.clear()
        options.addAll(fromServer)
        options.removeAll(applyVisibilityConditions(options).toSet())
        optionsList.adapter = OptionsAdapter(options, fromServer).apply {
            onOptionsChanged = ::updateSelection
            onPickValue = { this@OptionsView.onPickValue?.invoke(it) }
            onNumberChanged = { option, number -> updateQuantity(number, option.id!!) }
            onTextChanged = { option, text -> setField(option.id, arrayListOf<Any?>(text), text, false) }
        }
        updateSelection()
    }

    /** The colour sheet's pick ([hex]) for the colour-picker option [id]. */
    fun selectColor(hex: String, id: Long?) {
        pickedColors[id] = hex
        updateSelection()
    }

    /** The uploaded [image] of the image option [valueId]. */
    fun selectImage(image: ImageModel, valueId: Long) = setField(valueId, arrayListOf<Any?>(image.url), image.url.orEmpty())

    /** The number typed in the number option [itemId]. */
    fun updateQuantity(quantity: Int, itemId: Long) = setField(itemId, quantity, quantity.toString(), false)

    /** The place picked on the map ([latlng], [city]) for the map option [itemId]: its latitude and longitude. */
    fun selectLocation(latlng: DoubleArray, city: String?, itemId: Long?) =
        setField(itemId, arrayListOf<Any?>(latlng[0].toString(), latlng[1].toString()), city?.ifEmpty { null } ?: "${latlng[0]}, ${latlng[1]}")

    /** The [file] attached to the file option [itemId], uploaded at [option]'s url. */
    fun attachFile(file: File?, option: ImageModel?, itemId: Long) = setField(itemId, arrayListOf<Any?>(option?.url), file?.name.orEmpty())

    /** Shows the [file] picked for the option [itemId] while it uploads; with its uploaded [image], keeps the url. */
    fun showSelectedImage(file: File?, image: ImageModel?, itemId: Long) {
        val shown = file?.name ?: image?.url?.substringAfterLast('/').orEmpty()
        if (image != null) setField(itemId, arrayListOf<Any?>(image.url), shown) else showField(itemId, shown)
    }

    /** Shows how much ([percent]) of the option [itemId]'s file is uploaded. */
    fun setUploadProgress(percent: Int, itemId: Long) = showField(itemId, "$percent%")

    private fun showField(id: Long?, shown: String) {
        options.firstOrNull { it.id == id }?.inputField = shown
        optionsList.adapter?.notifyDataSetChanged()
    }

    /** Chooses the value [valueId] in the option that has it, as a tap on it would. */
    fun selectOption(valueId: Long) {
        val at = options.indexOfFirst { option -> option.values.orEmpty().any { it.id == valueId } }
        val adapter = optionsList.adapter as? OptionsAdapter ?: return
        if (at < 0) return
        options[at].values?.forEach { it.selected = it.id == valueId }
        replaceOptionValue(adapter, options[at].values!!.first { it.id == valueId }, at, options, optionsFromServer)
        adapter.notifyItemChanged(at)
        updateSelection()
    }

    private fun setField(id: Long?, value: Any?, shown: String, redraw: Boolean = true) {
        fieldValues[id] = value
        options.firstOrNull { it.id == id }?.inputField = shown
        if (redraw) optionsList.adapter?.notifyDataSetChanged()
        updateSelection()
    }

    /** Writes the options chosen as the cart takes them into [selectedOptionsList]. */
    private fun updateSelection() {
        val chosen = ArrayList<SelectedOption>()
        options.filter { !it.inputValues.isNullOrEmpty() }
            .mapTo(chosen) { option -> SelectedOption(option.id, ArrayList<Any?>(option.inputValues!!.map { it.id })) }
        pickedColors.mapTo(chosen) { (id, hex) -> SelectedOption(id, arrayListOf<Any?>(hex)) }
        fieldValues.mapTo(chosen) { (id, value) -> SelectedOption(id, value) }
        selectedOptionsList.clear()
        selectedOptionsList.addAll(normalizeSelectedOptions(chosen, optionsFromServer))
        onOptionsChanged?.invoke()
    }
}
