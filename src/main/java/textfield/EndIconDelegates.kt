package textfield

import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

// The end icons of a TextInputLayout (material's textfield end-icon delegates), over its public API: the field they
// act on and the icon's drawable state, which follows the field's text.

/** The clear-text end icon of [textInputLayout]: clears the field. */
class ClearTextIconDelegate(private val textInputLayout: TextInputLayout) {
    val editText: EditText? get() = textInputLayout.editText

    fun refreshIconState() = textInputLayout.refreshEndIconDrawableState()
}

/** The password-toggle end icon of [textInputLayout]: shows or hides the password. */
class PasswordToggleIconDelegate(private val textInputLayout: TextInputLayout) {
    val editText: EditText? get() = textInputLayout.editText

    fun refreshIconState() = textInputLayout.refreshEndIconDrawableState()
}

/** The dropdown end icon of [textInputLayout] (an exposed dropdown menu): opens or closes the field's list. */
class DropdownIconDelegate(private val textInputLayout: TextInputLayout) {
    fun onIconClick() {
        val field = textInputLayout.editText as? AutoCompleteTextView ?: return
        if (field.isPopupShowing) {
            field.dismissDropDown()
        } else {
            field.requestFocus()
            field.showDropDown()
        }
    }
}
