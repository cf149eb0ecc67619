/*
 * Wraps a header binding and only sets its root to fill the parent's width and wrap its height; it
 * keeps no other state.
 */
package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfferHeaderBase
import app.di.ImageScale
import utils.LayoutUtils

class ContainerHolder(val binding: OfferHeaderBase) : RecyclerView.ViewHolder(binding.root) {

    init {
        // 1. Set Layout Params
        val params = LayoutUtils.createLinearLayoutParams(
            width = ImageScale.FILL,
            height = ImageScale.WRAP
        )
        binding.root.layoutParams = params
    }
}
