package app.blog

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArticleItemBinding

class ArticleViewHolder(val binding: ArticleItemBinding) : RecyclerView.ViewHolder(binding.root)
