package com.elmerio.features.store.ratingDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.ButtonListBinding
import app.rating.OrderRatingLoaded
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating

/**
 * An order's rating (`arg_rating`: the order's id, `arg_title` its title): the store, the shipping and the
 * products the customer can rate, with stars and a comment each; the button sends them.
 */
class RatingDetailsFragment : Hilt_RatingDetailsFragment<ButtonListBinding, RatingDetailsViewModel>() {

    lateinit var sharedDependency: LanguageWords
    lateinit var ratingDetailsDependency: LanguageWords

    private val ratingDetailsViewModel: RatingDetailsViewModel by viewModels()
    private val formsAdapter by lazy { RatingFormsAdapter(ratingDetailsDependency) }
    private var rating: OrderDetailsRating? = null

    private val orderId: Long get() = requireArguments().getLong("arg_rating")

    override fun getViewModel(): RatingDetailsViewModel = ratingDetailsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ButtonListBinding(inflater.inflate(R.layout.button_list, container, false))

    override fun bindViews() {
        binding?.apply {
            title.text = arguments?.getString("arg_title")
            button.text = sharedDependency.pages.rating["rate_order"]
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = formsAdapter
        }
        ratingDetailsViewModel.loadRating(orderId)
    }

    override fun setupCallbacks() {
        super.setupCallbacks()
        binding?.button?.setOnClickListener {
            val rating = rating ?: return@setOnClickListener
            binding?.let { formsAdapter.keep(it.recyclerView) }
            ratingDetailsViewModel.sendRating(orderId, rating)
        }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is OrderRatingLoaded) {
            rating = action.rating
            formsAdapter.submit(forms(action.rating))
        }
    }

    /** The cells of [rating]: the store's (if the store takes testimonials), the shipping's and the products'. */
    private fun forms(rating: OrderDetailsRating): List<RatingFormsAdapter.Form> {
        val words = sharedDependency.pages.rating
        val forms = ArrayList<RatingFormsAdapter.Form>()
        rating.store?.takeIf { rating.testimonialsEnabled }?.let {
            val feedback = it.feedback ?: OrderDetailsRating.Feedback().also { f -> it.feedback = f }
            forms.add(RatingFormsAdapter.Form(words["rate_order"], words["rate_order_message"], feedback))
        }
        rating.shipping?.takeIf { rating.shippingEnabled }?.let {
            val feedback = it.feedback ?: OrderDetailsRating.Feedback().also { f -> it.feedback = f }
            forms.add(RatingFormsAdapter.Form(it.company?.name, null, feedback))
        }
        if (rating.productsEnabled) rating.products.orEmpty().forEach {
            val feedback = it.feedback ?: OrderDetailsRating.Feedback().also { f -> it.feedback = f }
            forms.add(RatingFormsAdapter.Form(it.product?.name, null, feedback))
        }
        return forms
    }
}
