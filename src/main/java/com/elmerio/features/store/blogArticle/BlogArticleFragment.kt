package com.elmerio.features.store.blogArticle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.blog.BlogArticleAdapter
import app.blog.article.ArticleByIdSuccess
import app.blog.article.ArticleEmpty
import app.blog.article.BlogArticleArgsLambda
import app.blog.article.BlogArticleClickLambda
import app.blog.article.BlogArticleRefreshListener
import app.databinding.AbstractCommentsBinding
import app.services.EcommerceTracker
import app.shared.BaseResult
import com.elmerio.R
import javax.inject.Inject

/**
 * One blog article (`article_id` in the arguments): its name, author and date, its text, and the articles related
 * to it (a tap opens one, [BlogArticleClickLambda] 0); pull to refresh loads it again ([BlogArticleRefreshListener]).
 */
class BlogArticleFragment : Hilt_BlogArticleFragment<AbstractCommentsBinding, BlogArticleViewModel>() {

    @Inject
    lateinit var analyticsEvents: EcommerceTracker

    @JvmField
    val viewModel: Lazy<BlogArticleViewModel> = viewModels()

    @Suppress("UNCHECKED_CAST")
    val articleId: Lazy<String> = lazy(BlogArticleArgsLambda(this, 0) as () -> String)

    internal val relatedAdapter = BlogArticleAdapter()

    override fun getViewModel(): BlogArticleViewModel = viewModel.value

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<AbstractCommentsBinding>(inflater, R.layout.reviews_fragment, container, false)

    override fun bindViews() {
        binding?.apply {
            cellSendComment.visibility = View.GONE
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = relatedAdapter
            relatedAdapter.onItemClick = BlogArticleClickLambda(this@BlogArticleFragment, 0)
            refreshLayout.setOnRefreshListener(BlogArticleRefreshListener(this@BlogArticleFragment))
        }
        BlogArticleArgsLambda(this, 1).invoke()
    }

    /** A result a sheet over the article hands back, handled as the view model's. */
    fun handleResult(result: BaseResult) = handleResult(result, false)

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        val binding = binding ?: return
        when (action) {
            is ArticleByIdSuccess -> {
                val article = action.blogs
                binding.titleText.text = article.name
                binding.subtitleText.text = listOfNotNull(article.author, article.createdAt).joinToString(" · ")
                binding.webView.visibility = View.VISIBLE
                binding.webView.loadDataWithBaseURL(null, article.description ?: "", "text/html", "utf-8", null)
                relatedAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(article.related))
            }
            is ArticleEmpty -> {
                binding.titleText.text = ""
                binding.subtitleText.text = ""
                binding.webView.visibility = View.GONE
            }
        }
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        if (!show) binding?.refreshLayout?.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        analyticsEvents.logScreenView("BlogArticleFragment", "تفاصيل المقالة")
    }
}
