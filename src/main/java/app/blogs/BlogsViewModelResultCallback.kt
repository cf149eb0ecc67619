/*
 * Posts the result to the view model as a typed success, chosen by flag. Flags 0 and 1 wrap paging
 * data for all articles or for a category, and any other flag unwraps a ResponseModel.
 */
package app.blogs

import androidx.paging.PagingData
import com.elmerio.features.store.blogs.BlogsViewModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.ResponseModel

class BlogsViewModelResultCallback(
    private val viewModel: BlogsViewModel,
    private val flag: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?) {
        when (flag) {
            0 -> {
                viewModel.postResult(GetArticlesSuccess(param as PagingData<BlogArticle>))
            }
            1 -> {
                viewModel.postResult(GetArticlesByCategorySuccess(param as PagingData<BlogArticle>))
            }
            else -> {
                val theResponse = param as ResponseModel<*>
                // A null payload posts nothing, so observers get no result for an empty response.
                val data = theResponse.data as CustomBlogsModel?
                if (data != null) {
                    viewModel.postResult(GetBlogsSuccess(data))
                }
            }
        }
    }
}
