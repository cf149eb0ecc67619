package com.elmerio.features.store.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.RecyclerFrameBinding
import app.jalnolin.PointInfoSheetAction
import app.jalnolin.PrizeExchangeHandler
import app.jalnolin.PrizeProductOpener
import app.jalnolin.ProgramUpdate
import app.prefs.UserSession
import app.shared.BaseResult
import app.startup.AuthAction
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import events.MessageEvent
import javax.inject.Inject

/**
 * The loyalty program: its name, the customer's points, and two tabs, the ways of earning points (a tap shows one's
 * details) and the prizes (a tap exchanges points for one, a long tap opens its product).
 */
class LoyaltyProgramFragment : Hilt_LoyaltyProgramFragment<RecyclerFrameBinding, LoyaltyProgramViewModel>() {

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var userShared: UserSession

    @get:JvmName("loyaltyViewModel")
    val viewModel: LoyaltyProgramViewModel by viewModels()
    val adapter = LoyaltyProgramAdapter(this)
    val prizeExchangeHandler = PrizeExchangeHandler(this)
    val prizeProductOpener = PrizeProductOpener(this)

    override fun getViewModel(): LoyaltyProgramViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        RecyclerFrameBinding.inflate(inflater, container, false)

    override fun bindViews() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LoyaltyProgramFragment.adapter
        }
        viewModel.loadLoyaltyProgram()
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is ProgramUpdate -> {
                adapter.program = action.program
                adapter.notifyDataSetChanged()
            }
            is MessageEvent -> showMessage(action.message)
            is AuthAction -> navigate(R.id.hostLoginFragment)
            else -> Unit
        }
    }

    fun handleAuthAction(action: AuthAction) = handleAction(action)

    fun signIn() = handleAuthAction(AuthAction.LOGIN)

    fun showPointInfo(point: LoyaltyProgram.Point) = PointInfoSheetAction(this).invoke(point)

    /** Exchanges the customer's points for [prize]. */
    fun exchangePts(prize: LoyaltyProgram.PrizeItem) = viewModel.exchangePrize(prize.id)

    /** Points short of the prize: the ways of earning them (the first tab). */
    fun doParentAction() {
        adapter.selectedPosition = 0
        adapter.notifyItemChanged(1)
    }

    /** A guest signs in first. */
    fun doMainAction() = signIn()
}
