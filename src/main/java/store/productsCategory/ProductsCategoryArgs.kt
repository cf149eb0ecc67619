/*
 * Builds the argument Bundle for a products-category screen. Masked-off arguments are replaced by
 * defaults, and the title is then chosen from a fixed order of special cases before everything is
 * packed under string keys.
 */
package store.productsCategory

import android.os.Bundle
import bundles.BundleHelper
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product

object ProductsCategoryArgs {
    /** Each set bit of [mask] makes the matching argument fall back to its default. */
    @JvmStatic
    fun createArguments(
        title: String?,
        itemId: String?,
        searchKeyword: String?,
        showAllType: String?,
        tagId: Long?,
        cid: String?,
        languageWords: LanguageWords,
        isChild: Boolean,
        chosenProducts: ArrayList<Product>?,
        mask: Int
    ): Bundle {
        // Bits 1, 2, 4, 0x10, 0x20, 0x40, 0x100 and 0x200 are tested. For example, mask 0x11 nulls
        // both the title and showAllType.
        var resolvedTitle = if ((mask and 1) != 0) null else title
        val id = if ((mask and 2) != 0) null else itemId
        val keyword = if ((mask and 4) != 0) null else searchKeyword
        val type = if ((mask and 0x10) != 0) null else showAllType
        val tag = if ((mask and 0x20) != 0) null else tagId
        val tagValue = if ((mask and 0x40) != 0) null else cid
        val child = if ((mask and 0x100) != 0) false else isChild
        // When bit 0x200 is set, an empty list is stored instead of null, so readers of
        // chosen_products get a list.
        val products = if ((mask and 0x200) != 0) ArrayList<Product>() else chosenProducts
        // The first match wins. An item id of "offers" beats the show-all type, which beats the
        // keyword. So itemId "offers" with keyword "shoes" takes its title from the header words,
        // and an empty keyword leaves the passed title unchanged.
        if (id == "offers") {
            resolvedTitle = languageWords.blocks.header["offers"] as String?
        } else if (type == "latest_products") {
            resolvedTitle = languageWords.blocks.home["latest_products"] as String?
        } else if (type == "most_sales") {
            resolvedTitle = languageWords.common.titles["most_sales"] as String?
        } else if (keyword != null && keyword.length != 0) {
            resolvedTitle = keyword
        }
        // brand_id is always stored as null, whatever the inputs.
        return BundleHelper.bundleOf(
            Pair("arg_title", resolvedTitle),
            Pair("item_id", id),
            Pair("brand_id", null),
            Pair("search_keyword", keyword),
            Pair("showAllType", type),
            Pair("tag_id", tag),
            Pair("cid", tagValue),
            Pair("is_child", child),
            Pair("chosen_products", products)
        )
    }
}
