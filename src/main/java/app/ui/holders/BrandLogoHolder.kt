/*
 * Holds a brand logo row whose root fills the parent's width and wraps its height. The constructor
 * styles the logo image once, with a 1.5dp stroke in a resolved color and 8dp corners. onItemClick
 * is only stored here for a caller to set; this class never invokes it.
 */
package app.ui.holders

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import compat.ColorResolver
import app.databinding.AvatarTextBinding
import app.di.DimensionUnit
import app.di.ImageScale
import utils.LayoutUtils

class BrandLogoHolder(
    val binding: AvatarTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: ((com.elmerio.models.BrandsDetails.Data.Brand) -> Unit)? = null

    init {
        // 1. Set Layout Params
        val params = LayoutUtils.createLayoutParams(
            width = ImageScale.FILL,
            height = ImageScale.WRAP
        )
        binding.root.layoutParams = params

        // 2. Setup Styles
        val staticRadius = LayoutUtils.toPx(8f, DimensionUnit.DP)
        val strokeWidth = LayoutUtils.toPx(1.5f, DimensionUnit.DP)
        val context = binding.root.context

        binding.ivBrandLogo.apply {
            this.strokeWidth = strokeWidth
            strokeColor = ColorStateList.valueOf(ColorResolver.resolveColor(context, 2131099821))
        }
        // withCornerSize returns a new model rather than changing the current one, so it must be
        // assigned back for the corners to change.
        binding.ivBrandLogo.shapeAppearanceModel = binding.ivBrandLogo.shapeAppearanceModel.withCornerSize(staticRadius)
    }
}
