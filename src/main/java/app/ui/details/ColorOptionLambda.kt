/*
 * Adapts a two-argument callback into calls on the screen's options view, with the constant kind
 * choosing the call and how the untyped arguments are cast.
 */
package app.ui.details

import com.elmerio.models.ImageModel

class ColorOptionLambda(
    val owner: ProductDetailsScreen,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val image = p1 as ImageModel
                // Going through Number accepts an Int or a Long id, while a null or non-numeric
                // argument throws.
                val valueId = (p2 as Number).toLong()
                owner.binding.optionsView.selectImage(image, valueId)
            }
            1 -> {
                val quantity = (p1 as Number).toInt()
                val itemId = (p2 as Number).toLong()
                owner.binding.optionsView.updateQuantity(quantity, itemId)
            }
            else -> {
                val colorHex = p1 as String
                val itemId = p2 as Long?
                owner.binding.optionsView.selectColor(colorHex, itemId)
            }
        }
    }
}
