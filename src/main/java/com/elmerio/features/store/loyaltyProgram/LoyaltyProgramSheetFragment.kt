package com.elmerio.features.store.loyaltyProgram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.TabsFragmentBinding
import app.jalnolin.PrizeExchangeSheetHandler
import app.jalnolin.ProgramUpdate
import app.jalnolin.RedeemPrizeAction
import app.jalnolin.SheetPrizeProductOpener
import app.prefs.UserSession
import app.shared.BaseResult
import app.startup.AuthAction
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.Product
import events.MessageEvent
import javax.inject.Inject
import loyalty.ui.LoyaltyProgramViewHolder

/**
 * The loyalty program's prizes in a sheet: a tap exchanges the customer's points for a prize (on the saved cart), a
 * long tap opens a prize's product.
 */
class LoyaltyProgramSheetFragment : Hilt_LoyaltyProgramSheetFragment<TabsFragmentBinding, LoyaltyProgramViewModel>() {

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var userSHared: UserSession

    @get:JvmName("loyaltyViewModel")
    val viewModel: LoyaltyProgramViewModel by viewModels()

    private var holder: LoyaltyProgramViewHolder? = null

    override fun getViewModel(): LoyaltyProgramViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<TabsFragmentBinding>(inflater, R.layout.tabs_fragment, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.title = languageWords.pages.loyaltyProgram["rewards"]
        holder = LoyaltyProgramViewHolder(binding).apply {
            onPrizeItemClick = PrizeExchangeSheetHandler(this@LoyaltyProgramSheetFragment)::invoke
            onPrizeItemLongClick = SheetPrizeProductOpener(this@LoyaltyProgramSheetFragment)::invoke
        }
        viewModel.loadLoyaltyProgram()
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is ProgramUpdate -> holder?.bind(action.program, 1)
            is MessageEvent -> showMessage(action.message)
            is AuthAction -> navigate(R.id.hostLoginFragment)
            else -> Unit
        }
    }

    /** Exchanges the customer's points for [prize]. */
    fun exchangePts(prize: LoyaltyProgram.PrizeItem) = RedeemPrizeAction(this, prize).invoke()

    /** Points short of the prize: the sheet closes, back to where the points are earned. */
    fun doParentAction() = dismiss()

    /** A guest signs in first. */
    fun doMainAction() = handleAction(AuthAction.LOGIN)

    /** Opens [product]'s details page. */
    fun openProductDetails(product: Product) =
        navigate(R.id.productDetailsFragment, Bundle().apply { putLong("product_id", product.id) })
}
