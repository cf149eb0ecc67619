package app.datepicker

import android.widget.Button
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.internal.CheckableImageButton

/**
 * The date picker's header toggle (calendar <-> text input), which [MaterialDatePicker] keeps private: the confirm
 * button follows whether the selection is complete, the toggle flips, the input mode switches and the picker shows
 * the other form. Read by reflection (no public member does it); the names are those of material 1.4.
 */
object DatePickerInternals {
    fun toggleInputMode(picker: MaterialDatePicker<*>) {
        val toggle = field(picker, "headerToggleButton") as CheckableImageButton
        (field(picker, "confirmButton") as Button).isEnabled =
            (field(picker, "dateSelector") as DateSelector<*>).isSelectionComplete
        toggle.toggle()
        val inputMode = MaterialDatePicker::class.java.getDeclaredField("inputMode").apply { isAccessible = true }
        inputMode.setInt(picker, if (inputMode.getInt(picker) != MaterialDatePicker.INPUT_MODE_TEXT) MaterialDatePicker.INPUT_MODE_TEXT else MaterialDatePicker.INPUT_MODE_CALENDAR)
        call(picker, "updateToggleContentDescription", CheckableImageButton::class.java, toggle)
        call(picker, "startPickerFragment")
    }

    private fun field(picker: MaterialDatePicker<*>, name: String): Any? =
        MaterialDatePicker::class.java.getDeclaredField(name).apply { isAccessible = true }.get(picker)

    private fun call(picker: MaterialDatePicker<*>, name: String, type: Class<*>? = null, arg: Any? = null) {
        val method = if (type == null) MaterialDatePicker::class.java.getDeclaredMethod(name)
        else MaterialDatePicker::class.java.getDeclaredMethod(name, type)
        method.isAccessible = true
        if (type == null) method.invoke(picker) else method.invoke(picker, arg)
    }
}
