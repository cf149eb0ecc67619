package com.elmerio.features.store.blogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.blog.BlogArticleAdapter
import app.blogs.BlogsFragmentCallback
import app.blogs.BlogsTabListener
import app.blogs.GetArticlesByCategorySuccess
import app.blogs.GetArticlesSuccess
import app.blogs.GetBlogsSuccess
import app.blogs.LoadArticlesSuspendLambda
import app.blogs.LoadCategoryArticlesSuspendLambda
import app.blogs.ObserveLoadStateSuspendLambda
import app.databinding.AbstractEmptyStateListBinding
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.views.widgets.ElmerioTextView
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The store's blog: its articles a page at a time, with a tab for all of them and one per category
 * ([BlogsTabListener]); opened on a tag (`tag_id`), only that tag's articles. A tap opens the article
 * ([BlogsFragmentCallback] 2), pull to refresh loads the list again.
 */
class BlogsFragment : Hilt_BlogsFragment<AbstractEmptyStateListBinding, BlogsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var settings: AppData

    @JvmField
    val viewModel: Lazy<BlogsViewModel> = viewModels()

    internal val adapter = BlogArticleAdapter()

    private val tagId: String? get() = arguments?.getString("tag_id")

    override fun getViewModel(): BlogsViewModel = viewModel.value

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<AbstractEmptyStateListBinding>(inflater, R.layout.blog_list, container, false)

    override fun bindViews() {
        binding?.apply {
            mWords = languageWords
            invalidateAll()
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            adapter.onItemClick = BlogsFragmentCallback(this@BlogsFragment, 2)
            refreshLayout.setOnRefreshListener { adapter.refresh() }
            tabLayout.visibility = View.GONE
        }
        viewLifecycleOwner.lifecycleScope.launch { ObserveLoadStateSuspendLambda(this@BlogsFragment)(this) }
        val tag = tagId
        if (tag != null) {
            getViewModel().filterByCategory(tag)
        } else {
            getViewModel().fetchBlogs()
            getViewModel().refresh()
        }
    }

    /**
     * The list's loader while its first page ([refresh]) or next ([append]) loads; when it is loaded, [onEmpty]
     * is told whether there is nothing to show ([itemCount] 0); an error shows its message.
     */
    fun handleLoadStates(refresh: LoadState, append: LoadState, itemCount: Int, onEmpty: (Any?) -> Unit) {
        val binding = binding ?: return
        binding.loadingAnimationView.visibility =
            if (refresh is LoadState.Loading && !binding.refreshLayout.isRefreshing || append is LoadState.Loading) View.VISIBLE else View.GONE
        if (refresh !is LoadState.Loading) {
            binding.refreshLayout.isRefreshing = false
            showLoading(false)
        }
        if (refresh is LoadState.NotLoading) onEmpty(itemCount == 0)
        (refresh as? LoadState.Error ?: append as? LoadState.Error)?.let { showMessage(it.error.message) }
    }

    /** The categories as tabs after the first ("all" articles); choosing one lists its articles. */
    private fun showCategories(result: GetBlogsSuccess) {
        val tabs = binding?.tabLayout ?: return
        val categories = result.blogs.categories.orEmpty()
        tabs.clearOnTabSelectedListeners()
        tabs.removeAllTabs()
        tabs.visibility = if (categories.isEmpty()) View.GONE else View.VISIBLE
        if (categories.isEmpty()) return
        val all = languageWords.pages.blogCategories["all"]
        (listOf(null to all) + categories.map { it to (it.name ?: "") }).forEach { (category, name) ->
            val label = ElmerioTextView(requireContext()).apply { text = name }
            tabs.addTab(tabs.newTab().setCustomView(label).setTag(category), category == null)
        }
        tabs.addOnTabSelectedListener(BlogsTabListener(this))
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is GetBlogsSuccess -> showCategories(action)
            is GetArticlesSuccess -> viewLifecycleOwner.lifecycleScope.launch { LoadArticlesSuspendLambda(this@BlogsFragment, action)(this) }
            is GetArticlesByCategorySuccess ->
                viewLifecycleOwner.lifecycleScope.launch { LoadCategoryArticlesSuspendLambda(this@BlogsFragment, action)(this) }
        }
    }
}
