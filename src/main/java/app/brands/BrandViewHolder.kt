package app.brands

import androidx.recyclerview.widget.RecyclerView

class BrandViewHolder(val view: BrandView) : RecyclerView.ViewHolder(view)
