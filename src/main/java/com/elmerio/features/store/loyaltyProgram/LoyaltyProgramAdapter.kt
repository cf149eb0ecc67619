package com.elmerio.features.store.loyaltyProgram

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoyaltyProgramBinding2
import app.databinding.TabsFragmentBinding
import com.elmerio.R
import com.elmerio.models.LoyaltyProgram
import loyalty.ui.LoyaltyProgramViewHolder
import loyalty.ui.LoyaltyTabsViewHolder

/** The program's header with its tabs (item 0) and the chosen tab's points or prizes (item 1, [selectedPosition]). */
class LoyaltyProgramAdapter(private val fragment: LoyaltyProgramFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var program: LoyaltyProgram? = null
    var selectedPosition = 0

    override fun getItemCount(): Int = if (program == null) 0 else 2

    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            return LoyaltyTabsViewHolder(DataBindingUtil.inflate<LoyaltyProgramBinding2>(inflater, R.layout.loyalty_program_2, parent, false)).apply {
                onEmptyAction = fragment::signIn
                onTabSelected = { position ->
                    selectedPosition = position
                    notifyItemChanged(1)
                }
            }
        }
        return LoyaltyProgramViewHolder(DataBindingUtil.inflate<TabsFragmentBinding>(inflater, R.layout.tabs_fragment, parent, false)).apply {
            // the points' or the prizes' rows, one under the other
            binding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
            onPrimaryAction = { point -> fragment.showPointInfo(point as LoyaltyProgram.Point) }
            onPrizeItemClick = fragment.prizeExchangeHandler::invoke
            onPrizeItemLongClick = fragment.prizeProductOpener::invoke
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val program = program ?: return
        if (holder is LoyaltyTabsViewHolder) {
            val guest = !fragment.userShared.isLoggedIn()
            holder.binding.setLoyaltyProgram(program)
            holder.binding.subtitleView.text = (program.customer?.loyaltyProgramPoints ?: 0).toString()
            holder.binding.loginView.visibility = if (guest) View.VISIBLE else View.GONE
            holder.binding.loginView.setOnClickListener { holder.onEmptyAction?.invoke() }
        } else if (holder is LoyaltyProgramViewHolder) {
            holder.bind(program, selectedPosition)
        }
    }
}
