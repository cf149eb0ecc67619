/*
 * Sets up the loyalty header card, with rounded backgrounds, theme-colored avatar and indicator,
 * and a two-tab layout. Tab 0 is earn points and tab 1 is rewards, in the same order that
 * LoyaltyProgramViewHolder.bind uses for points and prizes. All styling and tab creation happen
 * once in init.
 */
package loyalty.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import app.databinding.LoyaltyBaseBinding
import factories.TextViewFactory
import localization.CategoryListObserver
import app.prefs.UserSession
import app.di.DimensionUnit
import app.di.ViewStyles
import support.LanguageWordLookup
import app.ui.details.TabStyleListener
import utils.dpToPx
import utils.getColor
import utils.getDimension
import utils.themeColor

class LoyaltyTabsViewHolder(val binding: LoyaltyBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    private val languageWords = CategoryListObserver(binding.root.context, 4).loadLanguageWords()
    private val pointsFormatter = UserSession(binding.root.context)

    var onEmptyAction: (() -> Unit)? = null
    var onTabSelected: ((Int) -> Unit)? = null

    /**
     * Builds a single-line tab label that truncates at the end, starts in gray, and gets a freshly
     * generated view id, using the tab layout's context.
     */
    fun createTabTitle(title: String): ElmerioTextView {
        val view = binding.tabLayout
        return TextViewFactory.createTextView(
            view.context,
            title,
            View.generateViewId(),
            TextUtils.TruncateAt.END,
            view.getColor(R.color.gray),
            8f.dpToPx,
            16f.dpToPx,
            FontTypeface.MEDIUM
        )
    }

    init {
        binding.setLanguageWords(languageWords)

        // Both cards use a 12dp corner radius; only the content card gets a 1dp light border.
        binding.headerLayout.apply {
            background = ViewStyles.createRoundedDrawable(
                bgColor = getColor(R.color.brand_primary_color_80),
                radius = getDimension(
                    12f, DimensionUnit.DP
                )
            )
        }
        binding.contentLayout.apply {
            background = ViewStyles.createRoundedDrawable(
                bgColor = getColor(R.color.white),
                borderWidth = 1f.dpToPx,
                borderColor = getColor(R.color.border_color_light),
                radius = getDimension(
                    12f, DimensionUnit.DP
                )
            )
        }

        binding.tabLayout.apply {
            setBackgroundColor(getColor(R.color.brand_primary_color_80))
        }

        binding.avatarImage.imageTintList = ColorStateList.valueOf(Color.WHITE)
        binding.avatarImage.setBackgroundColor(themeColor)
        binding.tabLayout.setSelectedTabIndicatorColor(themeColor)
        // The listener is attached before any tab is added. TabLayout selects the first tab added
        // to an empty layout, so the listener also sees that initial selection.
        binding.tabLayout.addOnTabSelectedListener(TabStyleListener(this, binding.tabLayout, 2))

        binding.tabLayout.run {
            newTab().apply {
                // Boolean tags mark the tabs: false for earn points, true for rewards.
                tag = false
                this.setCustomView(
                    createTabTitle(
                        LanguageWordLookup.lookupWord(languageWords, "earn_points") as String
                    )
                )
                addTab(this)
            }
            newTab().apply {
                tag = true
                setCustomView(
                    createTabTitle(
                        LanguageWordLookup.lookupWord(languageWords, "rewards") as String
                    )
                )
                addTab(this)
            }
        }
    }
}
