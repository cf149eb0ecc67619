package com.elmerio.features.store.loyaltyProgram.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.EmptyStateBinding5
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LoyaltyProgram

/** One way of earning points (its argument `point_item`): its name over its description and points; the close icon closes it. */
class ExchangePointsInfoSheetFragment : BaseBottomSheetFragment<EmptyStateBinding5, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        EmptyStateBinding5.inflate(inflater, container, false)

    override fun setupWebView() {
        val point = arguments?.getParcelable<LoyaltyProgram.Point>("point_item") ?: return
        binding?.apply {
            titleText.text = point.name
            subtitleText.text = "${point.description.orEmpty()}\n+${point.points ?: 0}"
            iconClose.setOnClickListener { dismiss() }
        }
    }
}
