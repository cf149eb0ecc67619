package app.brands

import androidx.recyclerview.widget.RecyclerView

class BrandLogoViewHolder(val view: BrandLogoView) : RecyclerView.ViewHolder(view)
