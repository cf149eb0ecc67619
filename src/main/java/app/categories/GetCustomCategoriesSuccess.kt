/*
 * Success event carrying the custom categories model. It parcels by handing off entirely to the
 * model's own writeToParcel, and its equality and hash depend on that model alone.
 */
package app.categories

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.CustomCategoriesModel

class GetCustomCategoriesSuccess(val categoriesModel: CustomCategoriesModel) : ApiResult() {
    /**
     * Parcel reads look this companion up by the name CREATOR. Reading goes to
     * GetCustomCategoriesSuccessCreator, which has to consume exactly what writeToParcel writes.
     */
    companion object CREATOR : Parcelable.Creator<GetCustomCategoriesSuccess> by GetCustomCategoriesSuccessCreator()

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCustomCategoriesSuccess) return false

        if (categoriesModel != other.categoriesModel) return false

        return true
    }

    override fun hashCode(): Int {
        return categoriesModel.hashCode()
    }

    override fun toString(): String {
        return "GetCustomCategoriesSuccess(categoriesModel=$categoriesModel)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        categoriesModel.writeToParcel(parcel, flags)
    }


}
