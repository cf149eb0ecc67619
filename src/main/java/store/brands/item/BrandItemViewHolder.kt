/*
 * Holds the views for one brand tile. It rounds the image corners to 8 dp once when created and
 * switches the tile between a selected and an unselected look.
 */
package store.brands.item

import app.databinding.ShapeableImageBaseBinding
import app.di.DimensionUnit
import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import compat.ColorResolver
import utils.LayoutUtils
import com.elmerio.R

class BrandItemViewHolder(val binding: ShapeableImageBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.imageView.apply {
            val cornerRadius: Float = LayoutUtils.toPixels(8f, DimensionUnit.DP)
            // withCornerSize returns a new model, so it must be assigned back to take effect.
            shapeAppearanceModel = shapeAppearanceModel.withCornerSize(cornerRadius)
        }
    }

    fun setSelectedState(isSelected: Boolean) {
        binding.iconView.visibility = if (isSelected) View.VISIBLE else View.GONE
        
        // Each branch sets both stroke width and color, so a recycled tile never keeps its
        // previous border: 2 dp in the primary color when selected, 1 dp in the border color
        // otherwise.
        if (isSelected) {
            binding.imageView.strokeWidth = LayoutUtils.toPixels(2f, DimensionUnit.DP)
            binding.imageView.strokeColor = ColorStateList.valueOf(LayoutUtils.primaryColor())
        } else {
            binding.imageView.strokeWidth = LayoutUtils.toPixels(1f, DimensionUnit.DP)
            binding.imageView.strokeColor = ColorStateList.valueOf(ColorResolver.getColor(binding.root.context, R.color.borderColor))
        }
    }
}
