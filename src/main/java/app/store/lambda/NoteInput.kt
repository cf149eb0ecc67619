package app.store.lambda

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.ButtonInputBinding

/** The note field of a note form (its input). */
val ButtonInputBinding.etNote get() = input

/** Focuses the field and opens the keyboard on it. */
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
