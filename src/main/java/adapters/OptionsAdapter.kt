package adapters

import android.view.ViewGroup
import android.text.InputType
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.di.addOptionValue
import app.di.replaceOptionValue
import com.elmerio.models.FieldsType
import com.elmerio.models.ProductOption

/**
 * A product's options, one row each: its name and its values (one to choose for a radio option, any for a
 * checkbox one). [items] are the options shown (the rules in app/di/ProductOptionsKt show and hide those with
 * conditions as values are chosen); [itemsFromServer] all of the product's options. [onOptionsChanged] hears each
 * choice.
 */
class OptionsAdapter(
    val items: ArrayList<ProductOption>,
    private val itemsFromServer: ArrayList<ProductOption>,
) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {

    /** Whether a header row comes before the options (none here). */
    var hasHeader = false

    var onOptionsChanged: (() -> Unit)? = null

    /** A tap on an image, file, map or colour option's row: its value is picked elsewhere. */
    var onPickValue: ((ProductOption) -> Unit)? = null

    /** The number typed in a number option's row. */
    var onNumberChanged: ((ProductOption, Int) -> Unit)? = null

    /** The text typed in a text, textarea, date, datetime or time option's row. */
    var onTextChanged: ((ProductOption, String) -> Unit)? = null

    /** Hears a value chosen by its id, with the values of its option. */
    var onSelect: ((Long?, ArrayList<ProductOption.OptionValue>?) -> Unit)? = null

    /** One option's row: its name over its values. */
    class OptionViewHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val title = TextView(row.context)
        val values = LinearLayout(row.context).apply { orientation = LinearLayout.VERTICAL }

        init {
            row.addView(title)
            row.addView(values)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = items[position]
        holder.title.text = option.name
        holder.values.removeAllViews()
        val chosen = option.inputValues.orEmpty().mapNotNull { it.id }.toSet()
        val values = option.values.orEmpty()
        if (option.type == FieldsType.Checkbox.value) {
            for (value in values) {
                holder.values.addView(CheckBox(holder.row.context).apply {
                    text = value.name
                    isEnabled = value.isOutOfStock != true
                    isChecked = value.id in chosen
                    setOnCheckedChangeListener { _, isChecked ->
                        val at = holder.bindingAdapterPosition
                        if (at == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                        value.selected = isChecked
                        addOptionValue(this@OptionsAdapter, at, isChecked, value, items, itemsFromServer)
                        onOptionsChanged?.invoke()
                    }
                })
            }
        } else if (option.type == FieldsType.Number.value) {
            holder.values.addView(EditText(holder.row.context).apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                setText(option.inputField)
                doAfterTextChanged { text -> text.toString().toIntOrNull()?.let { onNumberChanged?.invoke(option, it) } }
            })
        } else if (option.type in TYPED_TYPES) {
            holder.values.addView(EditText(holder.row.context).apply {
                setText(option.inputField)
                doAfterTextChanged { text -> onTextChanged?.invoke(option, text.toString()) }
            })
        } else if (option.type in PICKED_TYPES) {
            holder.values.addView(TextView(holder.row.context).apply {
                text = option.inputField.ifEmpty { option.description ?: option.name }
                setOnClickListener { onPickValue?.invoke(option) }
            })
        } else if (values.isNotEmpty()) {
            val group = RadioGroup(holder.row.context)
            for (value in values) {
                group.addView(RadioButton(holder.row.context).apply {
                    id = ViewGroup.generateViewId()
                    text = value.name
                    isEnabled = value.isOutOfStock != true
                    isChecked = value.id in chosen
                    setOnCheckedChangeListener { _, isChecked ->
                        val at = holder.bindingAdapterPosition
                        if (!isChecked || at == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                        option.values?.forEach { it.selected = it.id == value.id }
                        replaceOptionValue(this@OptionsAdapter, value, at, items, itemsFromServer)
                        onOptionsChanged?.invoke()
                    }
                })
            }
            holder.values.addView(group)
        }
    }

    companion object {
        /** The option types whose value is picked outside the row (an uploaded image or file, a place, a colour). */
        val PICKED_TYPES = setOf("image", FieldsType.File.value, "map", FieldsType.ColorPicker.value)

        /** The option types whose value is typed in the row (sent as the option's first value). */
        val TYPED_TYPES = listOf(FieldsType.Text, FieldsType.Textarea, FieldsType.Date, FieldsType.Datetime, FieldsType.Time).map { it.value }
    }
}
