package app.actionviews

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionRowBinding

class ActionViewHolder(val binding: ActionRowBinding) : RecyclerView.ViewHolder(binding.root)
