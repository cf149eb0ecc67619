package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableOptionBinding
import com.elmerio.models.LoyaltyProgram

/** The loyalty program's ways of earning points: name and points, ticked when done; a tap is [onPrimaryAction]. */
class PointsAdapter : RecyclerView.Adapter<PointsAdapter.PointViewHolder>() {

    val items = ArrayList<LoyaltyProgram.Point>()
    var onPrimaryAction: ((Any?) -> Unit)? = null
    var onSecondaryAction: ((Any?) -> Unit)? = null

    class PointViewHolder(val binding: CheckableOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder =
        PointViewHolder(CheckableOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val point = items[position]
        holder.binding.apply {
            radioButton.visibility = View.GONE
            icons.visibility = View.GONE
            checkBox.isChecked = point.isCompleted == true
            checkBox.isEnabled = false
            titleView.text = point.name
            subtitleView.text = "+${point.points ?: 0}"
            executePendingBindings()
            root.setOnClickListener { onPrimaryAction?.invoke(point) }
        }
    }
}
