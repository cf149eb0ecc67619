package com.elmerio.features.hostStoreFragment.branches

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableOptionBinding
import com.elmerio.models.StoreScope

/**
 * The branches, one row each (the name; in a read-only list the product's availability there in its colour, else a
 * radio, the [selected] one checked); a tap hands the branch to [onScopeClick].
 */
class ScopesAdapter(
    private val scopes: List<StoreScope>,
    private val selected: StoreScope?,
    private val readOnly: Boolean,
    private val onScopeClick: (StoreScope) -> Unit,
) : RecyclerView.Adapter<ScopesAdapter.ScopeViewHolder>() {

    class ScopeViewHolder(val binding: CheckableOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = scopes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScopeViewHolder =
        ScopeViewHolder(CheckableOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ScopeViewHolder, position: Int) {
        val scope = scopes[position]
        holder.binding.apply {
            checkBox.visibility = View.GONE
            icons.visibility = View.GONE
            radioButton.visibility = if (readOnly) View.GONE else View.VISIBLE
            radioButton.isChecked = scope.id == selected?.id
            titleView.text = scope.name
            subtitleView.text = scope.availability?.label
            scope.availability?.color?.let { subtitleView.setTextColor(Color.parseColor(it)) }
            if (!readOnly) {
                val select = View.OnClickListener { onScopeClick(scope) }
                root.setOnClickListener(select)
                radioButton.setOnClickListener(select)
            }
            executePendingBindings()
        }
    }
}
