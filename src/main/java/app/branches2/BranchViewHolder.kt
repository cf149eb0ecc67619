/*
 * Renders one branch row in a RecyclerView list: the constructor applies the default row styling
 * once, and bind rewrites texts, visibilities, listeners and backgrounds for each branch shown.
 * The showMore flag picks between two layouts: opening status with processing or working time, or
 * the first address line only. Both buttons get a BranchClickListener carrying this holder, the
 * branch and 0 or 1 to tell them apart. The branch's isSelected flag decides the row border, the
 * right icon fill and its glyph.
 */
package app.branches2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords
import app.databinding.IconTextGridBinding
import app.di.DimensionUnit
import app.di.ImageScale
import app.di.ViewStyles
import localization.translate
import localization.CategoryListObserver
import utils.LayoutUtils
import utils.LayoutUtils.toDimension
import utils.LayoutUtils.toPx

class BranchViewHolder(val binding: IconTextGridBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Not invoked in this class; the holder itself is handed to each BranchClickListener created
     * in bind.
     */
    var onOptionsClick: ((Branch) -> Unit)? = null
    var onDetailsClick: ((Branch) -> Unit)? = null
    /**
     * Set at the start of every bind, so it holds the branch bound most recently.
     */
    var selectedBranch: Branch? = null
    /**
     * Loaded once per holder at construction; every label below comes from it through translate or
     * pages.checkout.
     */
    val languageWords: LanguageWords =
        CategoryListObserver(binding.root.context, 4).loadLanguageWords()

    init {
        val root = binding.root
        root.layoutParams =
            LayoutUtils.layoutParams(ImageScale.FILL, ImageScale.WRAP)
        // Same drawable as the unselected case in bind, so a holder already looks unselected
        // before its first bind.
        root.background = ViewStyles.createRoundedDrawable(
            1.5f.toPx(),
            LayoutUtils.getColor(root, 2131099877),
            8f.toDimension(DimensionUnit.DP),
            LayoutUtils.getColor(root, 2131099879)
        )

        binding.btnDetails.apply {
            text = languageWords.pages.checkout.get("details")
            background = ViewStyles.createRoundedDrawable(
                fillColor = LayoutUtils.getColor(this, 2131099881),
                cornerRadius = 180f.toDimension(DimensionUnit.DP)
            )
        }
        binding.iconRight.background = ViewStyles.createRoundedDrawable(
            1f.toPx(),
            LayoutUtils.getColor(root, 2131099877),
            180f.toDimension(DimensionUnit.DP),
            LayoutUtils.getColor(root, 2131100947)
        )
    }

    fun bind(data: Branch, showMore: Boolean) {
        selectedBranch = data

        binding.apply {
            // Exactly one of the two buttons is visible: details when showMore is true, options
            // otherwise.
            btnDetails.visibility = if (showMore) View.VISIBLE else View.GONE
            btnOptions.visibility = if (showMore) View.GONE else View.VISIBLE
            // A null name leaves the previous text in place, since a recycled holder keeps the old
            // view state; the subtitle behaves the same.
            data.name?.let {
                detailView.text = it
            }
            if (showMore) {
                // isOpen is nullable, and null is treated like false, so the branch shows as
                // closed.
                if (data.isOpen == true) {
                    data.preparationTime?.let {
                        subtitleView.text = "${translate(languageWords, "processing_time")} $it"
                    }
                    tvIsOpen.apply {
                        setTextColor(LayoutUtils.getColor(root, 2131099825))
                        text = translate(languageWords, "available")
                    }
                } else {
                    data.closestTime?.let {
                        // The translated template's ":from" and ":to" markers are replaced by the
                        // closest time's bounds; with from 9 and to 18, each marker becomes 9 and
                        // 18 in turn.
                        subtitleView.text = translate(languageWords, "working_time").replace(
                            ":from", "${it.from}"
                        ).replace(
                            ":to", "${it.to}"
                        )
                    }
                    tvIsOpen.apply {
                        setTextColor(LayoutUtils.getColor(root, 2131099682))
                        text = translate(languageWords, "closed")
                    }
                }
            } else {
                // The compact layout hides the status and shows the first address line as the
                // subtitle.
                tvIsOpen.visibility = View.GONE
                data.formatted?.addressOne?.let { address ->
                    subtitleView.text = address
                }
            }

            // Fresh listeners on every bind replace the old ones, so a click always carries the
            // branch currently bound; 0 and 1 distinguish the details and options buttons.
            btnDetails.setOnClickListener(
                BranchClickListener(
                    this@BranchViewHolder,
                    data, 0
                )
            )
            btnOptions.setOnClickListener(
                BranchClickListener(
                    this@BranchViewHolder,
                    data, 1
                )
            )
            // Both branches are needed because a recycled holder keeps the previous background and
            // glyph; selected rows use the theme color, unselected rows restore the constructor's
            // look and clear the glyph.
            if (selectedBranch != null && selectedBranch!!.isSelected) {
                root.background = ViewStyles.createRoundedDrawable(
                    1.5f.toPx(),
                    LayoutUtils.themeColor(),
                    8f.toDimension(DimensionUnit.DP),
                    LayoutUtils.getColor(root, 2131099879)
                )
                iconRight.background = ViewStyles.createRoundedDrawable(
                    1f.toPx(),
                    LayoutUtils.getColor(root, 2131099877),
                    180f.toDimension(DimensionUnit.DP),
                    LayoutUtils.themeColor()
                )
                iconRight.setText("\uea9d")
            } else {
                root.background = ViewStyles.createRoundedDrawable(
                    1.5f.toPx(),
                    LayoutUtils.getColor(root, 2131099877),
                    8f.toDimension(DimensionUnit.DP),
                    LayoutUtils.getColor(root, 2131099879)
                )
                iconRight.background = ViewStyles.createRoundedDrawable(
                    1f.toPx(),
                    LayoutUtils.getColor(root, 2131099877),
                    180f.toDimension(DimensionUnit.DP),
                    LayoutUtils.getColor(root, 2131100947)
                )
                iconRight.setText("")
            }
        }
    }
}
