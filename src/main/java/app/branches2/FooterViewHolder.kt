/*
 * Styles the list footer once at construction: full-width, wrap-height layout, a rounded filled
 * background, then a dashed stroke and text color taken from the theme color.
 */
package app.branches2

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.LanguageWords
import app.databinding.FooterItemBinding
import app.di.DimensionUnit
import app.di.ImageScale
import app.di.ViewStyles
import localization.CategoryListObserver
import utils.LayoutUtils
import utils.LayoutUtils.toDimension

class FooterViewHolder(val binding: FooterItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val languageWords: LanguageWords =
        CategoryListObserver(binding.root.context, 4).loadLanguageWords()

    init {
        val root = binding.root
        root.layoutParams =
            LayoutUtils.layoutParams(ImageScale.FILL, ImageScale.WRAP)
        root.background = ViewStyles.createRoundedDrawable(
                cornerRadius = 8f.toDimension(DimensionUnit.DP), fillColor = LayoutUtils.getColor(root, 2131100947)
            )
        // The cast requires createRoundedDrawable to return a GradientDrawable; setStroke then
        // adds a 3 px line with 15 px dashes and 10 px gaps.
        val temp = root.background as GradientDrawable
        temp.setStroke(3, LayoutUtils.themeColor(),15f,10f)
        root.background = temp
       binding.textView.setTextColor(LayoutUtils.themeColor())
    }
}
