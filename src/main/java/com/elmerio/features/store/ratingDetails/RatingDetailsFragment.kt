package com.elmerio.features.store.ratingDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.CellStoreRatingBinding
import app.databinding.StoreRatingScreenBinding
import app.rating.OrderRatingLoaded
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating

/**
 * An order's rating (`arg_rating`: the order's id, `arg_title` its title): the store, the shipping and the
 * products the customer can rate, with stars and a comment each; the title button sends them.
 */
class RatingDetailsFragment : Hilt_RatingDetailsFragment<StoreRatingScreenBinding, RatingDetailsViewModel>() {

    lateinit var sharedDependency: LanguageWords
    lateinit var ratingDetailsDependency: LanguageWords

    private val ratingDetailsViewModel: RatingDetailsViewModel by viewModels()
    private val productsAdapter by lazy { RatingProductsAdapter(ratingDetailsDependency) }
    private var rating: OrderDetailsRating? = null

    private val orderId: Long get() = requireArguments().getLong("arg_rating")

    override fun getViewModel(): RatingDetailsViewModel = ratingDetailsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        StoreRatingScreenBinding(inflater.inflate(R.layout.fragment_rating_details, container, false))

    override fun bindViews() {
        binding?.apply {
            wordsData = sharedDependency
            titleView.title = arguments?.getString("arg_title")
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = productsAdapter
        }
        ratingDetailsViewModel.loadRating(orderId)
    }

    override fun setupCallbacks() {
        super.setupCallbacks()
        binding?.titleView?.setOnClickListener {
            val rating = rating ?: return@setOnClickListener
            binding?.let {
                keep(it.ratingTwoCell as CellStoreRatingBinding)
                keep(it.ratingOneCell as CellStoreRatingBinding)
                productsAdapter.keep(it.recyclerView)
            }
            ratingDetailsViewModel.sendRating(orderId, rating)
        }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is OrderRatingLoaded) {
            rating = action.rating
            binding?.apply {
                ratingData = action.rating
                invalidateAll()
                executePendingBindings()
            }
            productsAdapter.submit(if (action.rating.productsEnabled) action.rating.products.orEmpty() else emptyList())
        }
    }

    /** Writes a cell's stars and comment to the store's or the shipping's feedback. */
    private fun keep(cell: CellStoreRatingBinding) {
        val feedback = cell.feedback() ?: return
        feedback.rating = cell.ratingBar.rating
        feedback.content = cell.comment.text?.toString().orEmpty()
    }
}
