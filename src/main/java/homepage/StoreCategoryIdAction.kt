/*
 * Parcelable ApiResult that pairs a category with its position. HomePageSelectHandler hands it to
 * the fragment's handleAction when a category is selected.
 */
package homepage

import app.blog.article.ApiResult
import com.elmerio.models.StoreCategory
import kotlinx.parcelize.Parcelize

@Parcelize
class StoreCategoryIdAction(val position: Int, val category: StoreCategory) : ApiResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreCategoryIdAction) return false

        if (position != other.position) return false
        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields in the usual way: position 2 with a category hash of 5 gives 2 * 31
        // + 5 = 67.
        var result = position
        result = 31 * result + category.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnChangeCategoriesBar(position=$position, category=$category)"
    }
}
