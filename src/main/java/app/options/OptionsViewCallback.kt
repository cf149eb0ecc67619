/*
 * Forwards a single untyped argument to OptionsView.updateValue as a Long, choosing the conversion
 * by mode.
 */
package app.options

import com.elmerio.features.store.productOptions.views.OptionsView

class OptionsViewCallback(
    val view: OptionsView,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (mode) {
            // Mode 0 accepts any Number and truncates it, so 3.9 becomes 3; other modes skip null.
            0 -> view.updateValue((arg as Number).toLong())
            else -> (arg as Long?)?.let(view::updateValue)
        }
    }
}
