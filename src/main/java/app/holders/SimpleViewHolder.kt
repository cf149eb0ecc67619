package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A holder whose view draws itself. */
class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
