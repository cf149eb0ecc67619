package app.shared

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * A list the platform answers a page at a time, as a Pager's source: [tail] fetches a page (its number from 1 and its
 * size), [head] is the type of the answer (a [ResponseListModel], or a [ResponseModel] whose `data` is a list).
 * There is a next page while the answer's cursor names one.
 */
class TypedFlow(private val head: Type, private val tail: suspend (Int, Int) -> Any?) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        return try {
            val response: BaseModel = Gson().fromJson(tail(page, params.loadSize) as JsonElement, head)
            val items = when (response) {
                is ResponseListModel<*> -> response.data
                is ResponseModel<*> -> response.data as? List<*>
                else -> null
            }
            LoadResult.Page(
                data = items.orEmpty().filterNotNull(),
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (response.pagination?.next != null) page + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
}
