package values

import androidx.paging.PagingData
import com.elmerio.models.BlogArticle

/** A page stream of blog articles, as the blog lists collect it. */
typealias CollectedValue = PagingData<BlogArticle>
