/*
 * Parcelable ApiResult that carries a list of store categories. Two instances are equal when their
 * lists hold equal categories in the same order, and the hash follows the list.
 */
package homepage

import app.blog.article.ApiResult
import com.elmerio.models.StoreCategory
import kotlinx.parcelize.Parcelize

@Parcelize
class StoreCategoryListAction(val categories: ArrayList<StoreCategory>) : ApiResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreCategoryListAction) return false

        if (categories != other.categories) return false

        return true
    }

    override fun hashCode(): Int {
        return categories.hashCode()
    }

    override fun toString(): String {
        return "OnGetCategories(categories=$categories)"
    }
}
