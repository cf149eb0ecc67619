/*
 * Wraps a ShapeImageBinding2 so a RecyclerView item holds its binding's root.
 */
package checkout.summary

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapeImageBinding2

class BindingViewHolder(val binding : ShapeImageBinding2) : RecyclerView.ViewHolder(binding.root)
