package com.elmerio.features.store.rating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.LottieEmptyStateBinding
import app.shared.BaseResult
import app.store.OrderRatingOpener
import app.store.RatingListLoaded
import com.elmerio.models.LanguageWords
import javax.inject.Inject

/**
 * The customer's ratings (`rating`): a row per completed order, waiting for a rating or rated; a row opens the
 * order's rating ([OrderRatingOpener]). Pull to refresh loads them again.
 */
class RatingFragment : Hilt_RatingFragment<LottieEmptyStateBinding, RatingViewModel>() {

    @Inject
    lateinit var sharedDependency: LanguageWords

    private val ratingViewModel: RatingViewModel by viewModels()
    private val ratingsAdapter by lazy { OrderRatingsAdapter(sharedDependency, OrderRatingOpener(this)::invoke) }

    override fun getViewModel(): RatingViewModel = ratingViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        LottieEmptyStateBinding.inflate(inflater, container, false)

    /** The words of the app's language, as the rating rows and [OrderRatingOpener] read them. */
    fun languageWords(): LanguageWords = sharedDependency

    override fun bindViews() {
        binding?.apply {
            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.adapter = ratingsAdapter
            refreshLayout.setOnRefreshListener { ratingViewModel.loadRatings() }
        }
        ratingViewModel.loadRatings()
    }

    /** A result the screen's lambdas hand it (the empty state's way home), handled as the view model's. */
    fun handleNavigation(action: BaseResult, isEvent: Boolean) = handleResult(action, isEvent)

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is RatingListLoaded) {
            ratingsAdapter.submit(action.ratings)
            binding?.apply {
                listView.visibility = if (action.ratings.isEmpty()) View.GONE else View.VISIBLE
                emptyState.visibility = if (action.ratings.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        binding?.apply {
            lottieView.visibility = if (show && !refreshLayout.isRefreshing) View.VISIBLE else View.GONE
            if (!show) refreshLayout.isRefreshing = false
        }
    }
}
