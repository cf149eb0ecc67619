/*
 * Wraps a paged stream of Notification items as a successful ApiResult that Parcelize can parcel.
 */
package notifications

import androidx.paging.PagingData
import app.blog.article.ApiResult
import com.elmerio.models.Notification
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class GetNotificationsSuccess(val notifications: @RawValue PagingData<Notification>): ApiResult()
