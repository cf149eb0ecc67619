/*
 * Wraps a ProgressBarBinding as a RecyclerView row. Each construction loads language words, reads
 * the stored currency symbol, then sizes the root and tints the progress bar with primaryColor().
 */
package offers

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressBarBinding
import preferences.getPreferencesName
import localization.CategoryListObserver
import app.di.ImageScale
import views.create
import utils.LayoutUtils.primaryColor

class ProgressViewHolder(internal val binding: ProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root) {
    val languageWords = CategoryListObserver(binding.root.context, 4).loadLanguageWords()
    /**
     * Mode 0 opens the preferences file privately. A missing key yields "SAR", and the elvis also
     * turns a null return into "SAR".
     */
    val currencySymbol =
            binding.root.context.getSharedPreferences(binding.root.context.getPreferencesName(), 0)
                    .getString("current_symbol", "SAR") ?: "SAR"
    init {
        binding.root.layoutParams = create(ImageScale.FILL, ImageScale.WRAP)
        binding.progressBar.setProgressColor(primaryColor())
    }
}
