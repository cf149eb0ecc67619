/*
 * Binds one loyalty-program row as either a points list or a prize list, chosen by the tab
 * position passed to bind. Both adapters share one RecyclerView, and bind swaps between them. The
 * prize branch adds a synthetic "all" prize at the front of the program's prize list and builds a
 * tab row from that list. It builds the tabs only once per holder. Click callbacks must be set on
 * the holder. Points callbacks are copied into the adapter during bind, but prize callbacks are
 * read each time a click happens.
 */
package loyalty.ui

import adapters.PointsAdapter
import prizes.PrizesAdapter
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.LoyaltyProgram
import app.databinding.LoyaltyProgramBinding
import app.databinding.TabPrizeItemBinding
import decorations.SpaceItemDecoration
import localization.CategoryListObserver
import support.LanguageWordLookup
import utils.dpToPx
import utils.postTabScroll

class LoyaltyProgramViewHolder(val binding: LoyaltyProgramBinding) : RecyclerView.ViewHolder(binding.root) {

    private val pointsAdapter = PointsAdapter()
    val prizesAdapter = PrizesAdapter()
    val languageWords = CategoryListObserver(binding.root.context, 4).loadLanguageWords()
    /**
     * Sentinel prize with id -1 that bind inserts at index 0 of the prize list; its id is how a
     * copy already in the list is found and removed again.
     */
    val allPrize = LoyaltyProgram.Prize(
        id = -1, title = LanguageWordLookup.lookupTitle(languageWords, "all") as String,
        type = LoyaltyProgram.PrizeType.All
    )

    /**
     * These two are copied into pointsAdapter only while bind runs for tab 0, so a value assigned
     * later does not reach the adapter until the next bind.
     */
    var onPrimaryAction: ((Any?) -> Unit)? = null
    var onSecondaryAction: ((Any?) -> Unit)? = null

    /**
     * Unlike the points callbacks, these are wrapped in lambdas that read this field at click
     * time, so reassigning them takes effect without rebinding.
     */
    var onPrizeItemClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var onPrizeItemLongClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    fun getPrizeIcon(prize: LoyaltyProgram.Prize): String {
        return when (prize.type) {
            LoyaltyProgram.PrizeType.FreeProduct -> "\uF120"
            LoyaltyProgram.PrizeType.CouponDiscount -> "\uEFE6"
            LoyaltyProgram.PrizeType.FreeShipping -> "\uF231"
            LoyaltyProgram.PrizeType.All -> "\uEA42"
        }
    }

    fun bind(loyaltyProgram: LoyaltyProgram, tabPosition: Int) {
        when (tabPosition) {
            0 -> {
                binding.recyclerView.apply {
                    adapter = pointsAdapter
                    val space = 6f.dpToPx
                    // The holder is reused across binds and both branches share this RecyclerView,
                    // so the count check keeps the 6dp spacing from being added more than once.
                    if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration(0, 0, space, space))
                }
                binding.setSectionDesc(LanguageWordLookup.lookupWord(languageWords, "complete_tasks_desc") as String)
                binding.tvSectionTitle.visibility = View.VISIBLE
                binding.tbPrizes.visibility = View.GONE
                // When points is null the adapter keeps whatever items it already had.
                loyaltyProgram.points?.let {
                    pointsAdapter.apply {
                        onPrimaryAction = this@LoyaltyProgramViewHolder.onPrimaryAction
                        onSecondaryAction = this@LoyaltyProgramViewHolder.onSecondaryAction
                        items.clear()
                        items.addAll(it)
                        notifyDataSetChanged()
                    }
                }
            }

            else -> {
                binding.recyclerView.apply {
                    adapter = prizesAdapter
                    val space = 6f.dpToPx
                    if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration(0, 0, space, space))
                }
                if (loyaltyProgram.prizes.isNullOrEmpty()) {
                    binding.tbPrizes.visibility = View.GONE
                } else {
                    // Multiple prizes get a tab row; a single prize shows its items directly with
                    // no tabs.
                    if (loyaltyProgram.prizes?.size!! > 1) {
                        binding.tbPrizes.visibility = View.VISIBLE
                        // Tabs are built only on the first bind with multiple prizes; later binds
                        // just reselect the first tab.
                        if (binding.tbPrizes.tabCount == 0) {
                            binding.tbPrizes.addOnTabSelectedListener(PrizeViewBinder(this, loyaltyProgram.prizes!!))

                            // Removing before inserting keeps exactly one "all" entry if the same
                            // list is bound again. For example, [A, B] becomes [all, A, B], and a
                            // second pass still yields [all, A, B], so three tabs result.
                            loyaltyProgram.prizes!!.removeIf { it.id == allPrize.id }
                            loyaltyProgram.prizes!!.add(0, allPrize)
                            loyaltyProgram.prizes?.forEach {
                                // Prizes with a null title get no tab, so tab indexes can drift
                                // from list indexes.
                                it.title?.let { title ->
                                    binding.tbPrizes.apply {
                                        val icon = getPrizeIcon(it)
                                        val tabBinding = TabPrizeItemBinding.inflate(LayoutInflater.from(context))
                                        tabBinding.prizeTab.title = title
                                        tabBinding.prizeTab.icon = icon
                                        val tab = newTab()
                                        tab.setCustomView(tabBinding.root)
                                        // The tab tag carries the Prize object itself.
                                        tab.tag = it
                                        addTab(tab)
                                    }
                                }
                            }
                            binding.tbPrizes.postTabScroll(-10)
                        } else {
                            // If tabs are already set up, select the first tab
                            Handler(Looper.getMainLooper()).postDelayed({
                                // Ensure the tab is selected
                                binding.tbPrizes.apply {
                                    // This runs later on the main thread, outside bind. It
                                    // reselects tab 0 and then scrolls the row so that tab sits in
                                    // the middle.
                                    selectTab(getTabAt(0))

                                    // Calculate the container's center (in pixels)
                                    val containerCenter = width / 2

                                    // Get the selected tab's position
                                    val selectedTabView = getTabAt(selectedTabPosition)?.view
                                    selectedTabView?.let {
                                        // For example, with a row width of 1000 the center is 500.
                                        // A tab at left 40 and width 200 has its center at 140,
                                        // giving scrollBy(-360), which the scroll view clamps at
                                        // its left edge.
                                        val tabCenter = it.left + (it.width / 2)

                                        // Scroll by the difference between the tab's center and the container's center
                                        val scrollX = tabCenter - containerCenter

                                        // Scroll so the selected tab is centered
                                        scrollBy(scrollX, 0)
                                    }
                                }
                            }, 0)
                        }
                    } else {
                        binding.tbPrizes.visibility = View.GONE
                        // Copying into a new ArrayList keeps the adapter's list separate from the
                        // model's list; null items become an empty list.
                        prizesAdapter.submitItems(
                            ArrayList(loyaltyProgram.prizes?.get(0)?.items ?: mutableListOf()),
                            languageWords
                        )
                    }
                }
                // Click forwarding is wired only when the prize list is non-null.
                loyaltyProgram.prizes?.let {
                    prizesAdapter.apply {
                        onPrizeItemClick = { prizeItem ->
                            this@LoyaltyProgramViewHolder.onPrizeItemClick?.invoke(prizeItem)
                        }
                        onPrizeItemLongClick = { prizeItem ->
                            this@LoyaltyProgramViewHolder.onPrizeItemLongClick?.invoke(prizeItem)
                        }
                    }
                }
            }
        }
    }

    var selectedIndex = 0
}
