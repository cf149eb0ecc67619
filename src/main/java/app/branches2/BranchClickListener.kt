package app.branches2

import android.view.View
import com.elmerio.models.Branch

class BranchClickListener( val holder: BranchViewHolder, val branch: Branch, val type : Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // type 0 is the details button, any other value the options button
        when (type) {
            0 -> holder.onDetailsClick?.let {
                it(branch)
            }

            else -> {
                holder.onOptionsClick?.let {
                    it(branch)
                }
            }
        }
    }

}
