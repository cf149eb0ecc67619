/*
 * Builds a full-width recycler row that hosts a nested list and shows a fixed store name and
 * version line plus localized labels. The constructor does all setup once: it loads localized
 * words and app settings, sizes and pads the root, attaches the nested RecyclerView to this
 * holder's adapter, then fills the text views. The tap callbacks start null and are assigned by
 * the owner afterward.
 */
package bradadex

import app.databinding.ProductCardBinding4
import app.adapters.MixedItemsAdapter
import app.di.ImageScale
import app.prefs.SchemaStore
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.AppSetting
import com.elmerio.models.StoreAbout
import localization.CategoryListObserver
import utils.LayoutUtils

class AboutViewHolder(val binding: ProductCardBinding4) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stable ids have to be enabled here, before init attaches the adapter to the nested
     * RecyclerView.
     */
    val adapter = MixedItemsAdapter(6).apply {
        setHasStableIds(true)
    }

    val settings: AppSetting

    init {
        val words = CategoryListObserver(binding.root.context, 4).loadLanguageWords()
        settings = SchemaStore(binding.root.context).loadAppSettings()

        val layoutParams = LayoutUtils.createLayoutParams(
            width = ImageScale.FILL,
            height = ImageScale.WRAP,
        )
        binding.root.layoutParams = layoutParams

        val px = LayoutUtils.dpToPx(12f)
        val px2 = LayoutUtils.dpToPx(16f)
        LayoutUtils.applyPadding(binding.root, px, px2, px, 0)

        binding.end.apply {
            // Tells the nested list that adapter changes never alter its own size, so it can skip
            // relayout of the parent.
            setHasFixedSize(true)
            setItemViewCacheSize(8)
            adapter = this@AboutViewHolder.adapter
        }

        // Formats two constants, giving "Maple Lane Store 5.0.12".
        binding.ty_price.text = String.format("%s %s", "Maple Lane Store", "5.0.12")
        // The map lookup yields null for a missing key, which leaves the label empty.
        binding.subtitle.text = words.common.elements["tax_number"]
        // Assignment makes underline the only paint flag set on the title.
        binding.title.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.ui_icon.text = words.mobileApp.strings["version"]
    }

    var onTap: ((Any?) -> Unit)? = null
    var onLongTap: ((Any?) -> Unit)? = null
    var onSelected: ((StoreAbout) -> Unit)? = null
}
