package com.elmerio.features.store.orderDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.callbacks.MultiLambda
import app.databinding.EmptyStateBinding5
import app.order.views.OrderProductArgLambda
import app.order.views.OrderProductArgLambda2
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.OrderProduct

/**
 * One option of an ordered product, in full: the product's name over the option's value (both from the
 * arguments the order's details screen opens it with); the close icon closes it.
 */
class OrderOptionDetailsSheetFragment : BaseBottomSheetFragment<EmptyStateBinding5, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    val orderProduct: OrderProduct? by lazy(OrderProductArgLambda(this))

    val productValue: String? by lazy(OrderProductArgLambda2(this))

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        EmptyStateBinding5.inflate(inflater, container, false)

    override fun setupWebView() {
        binding?.apply {
            titleText.text = orderProduct?.name
            subtitleText.text = productValue
            val close = MultiLambda(this@OrderOptionDetailsSheetFragment, 5)
            iconClose.setOnClickListener { view -> close(view) }
        }
    }
}
