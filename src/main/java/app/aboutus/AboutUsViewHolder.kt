package app.aboutus

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AboutUsItemBinding

class AboutUsViewHolder(val binding: AboutUsItemBinding) : RecyclerView.ViewHolder(binding.root)
