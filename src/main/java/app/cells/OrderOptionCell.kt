package app.cells

import android.content.Context
import android.widget.LinearLayout
import com.elmerio.models.OrderProduct
import com.elmerio.views.widgets.ElmerioTextView

/** An ordered product's options, a row each ("name: value"); a tap hands the product and the option on. */
class OrderOptionCell(context: Context) : LinearLayout(context) {

    var onOrderOptionCLick: ((Any?, Any?) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setOrderOptionsData(product: OrderProduct) {
        removeAllViews()
        product.options.orEmpty().forEach { option ->
            addView(ElmerioTextView(context).apply {
                text = "${option.name}: ${option.value}"
                setOnClickListener { onOrderOptionCLick?.invoke(product, option) }
            })
        }
    }
}
