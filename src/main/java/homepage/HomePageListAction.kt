/*
 * Parcelable ApiResult that carries the list of home page components. Equality and hash follow the
 * list's contents, so two results with equal components in the same order compare equal.
 */
package homepage

import app.blog.article.ApiResult
import com.elmerio.models.HomePageModel
import kotlinx.parcelize.Parcelize

@Parcelize
class HomePageListAction(val components: ArrayList<HomePageModel>) : ApiResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomePageListAction) return false

        if (components != other.components) return false

        return true
    }

    override fun hashCode(): Int {
        return components.hashCode()
    }

    override fun toString(): String {
        return "GetHomePageSuccess(components=$components)"
    }
}
