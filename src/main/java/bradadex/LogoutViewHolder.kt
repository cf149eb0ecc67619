/*
 * Builds a full-width recycler row that shows one localized logout label, sizing and padding its
 * root in the constructor the same way as the about row.
 */
package bradadex

import app.databinding.SingleTextBindingBase
import app.di.ImageScale
import androidx.recyclerview.widget.RecyclerView
import localization.CategoryListObserver
import utils.LayoutUtils

class LogoutViewHolder(val binding: SingleTextBindingBase) : RecyclerView.ViewHolder(binding.root) {

    init {
        val words = CategoryListObserver(binding.root.context, 4).loadLanguageWords()

        binding.root.layoutParams = LayoutUtils.createLayoutParams(
            width = ImageScale.FILL,
            height = ImageScale.WRAP,
        )

        val px = LayoutUtils.dpToPx(12f)
        val px2 = LayoutUtils.dpToPx(16f)
        LayoutUtils.applyPadding(binding.root, px, px2, px, 0)

        // A missing "logout" key yields null and leaves the label empty.
        binding.logoutText.text = words.blocks.header["logout"]
    }
}
