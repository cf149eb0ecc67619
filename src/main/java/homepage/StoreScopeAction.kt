/*
 * Parcelable ApiResult that carries an optional StoreScopeModel. Equality compares the models, so
 * two instances with null models are equal.
 */
package homepage

import app.blog.article.ApiResult
import com.elmerio.models.StoreScopeModel
import kotlinx.parcelize.Parcelize

@Parcelize
class StoreScopeAction(val scopeModel: StoreScopeModel?) : ApiResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreScopeAction) return false

        if (scopeModel != other.scopeModel) return false

        return true
    }

    override fun hashCode(): Int {
        // A null model hashes to 0, which keeps the hash consistent with the equality of two
        // null-model instances.
        return scopeModel?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OnGetScopes(scopeModel=$scopeModel)"
    }
}
