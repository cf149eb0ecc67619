package text

import android.widget.TextView

/** The text binding adapters of the layouts' bindings. */
object TextBindingAdapters {
    /** Sets the text when it differs from the view's, so an unchanged text keeps its cursor and spans. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        val old = view.text
        if (text == null && old.isEmpty() || text != null && text.toString() == old.toString()) return
        view.text = text
    }

    /** A label's text value: set as [setText] does. */
    @JvmStatic
    fun setTextValue(view: TextView, text: CharSequence?) = setText(view, text)
}
