package app.blog.article

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogArticle.BlogArticleViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.shared.BaseResult

class BlogArticleRefreshListener(
    val fragment: BlogArticleFragment,
) : FragmentResultListener, OnRefreshListener {

    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        val result = (
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("child_cation", Parcelable::class.java)
            } else {
                bundle.getParcelable<Parcelable>("child_cation")
            }
            ) as BaseResult?

        if (result != null) {
            fragment.handleResult(
                result,
            )
        }
    }

    override fun onRefresh() {
        (fragment.viewModel.value as BlogArticleViewModel)
            .loadArticle(
                fragment.articleId.value,
            )
    }
}
