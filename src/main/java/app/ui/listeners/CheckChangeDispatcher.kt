/*
 * Handles check-state changes on a compound button. The kind given at construction picks the
 * action, and obj must be the matching type for that action.
 */
package app.ui.listeners

import android.view.View
import android.widget.CompoundButton
import app.databinding.GiftingFormBinding
import com.google.android.material.chip.Chip
import utils.LayoutUtils

class CheckChangeDispatcher(private val obj: Any, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, z: Boolean) {
        // kind 0 forwards to the chip's own listener; any other kind toggles the delivery date inputs
        when (kind) {
            // The cast throws ClassCastException if obj is not a Chip. The safe call forwards
            // nothing when l is null.
            0 -> (obj as Chip).l?.onCheckedChanged(compoundButton, z)
            else -> (obj as GiftingFormBinding).run {
                if (z) {
                    receiverBlock.tvDeliveryDate.run { visibility = View.VISIBLE }
                    LayoutUtils.changeVisibility(0,
                        receiverBlock.dateContainer, true)
                } else {
                    receiverBlock.tvDeliveryDate.run { visibility = View.GONE }
                    // Unchecking clears the stored date and time and both shown texts, so checking
                    // again starts from an empty delivery date.
                    receiverBlock.deliveryDateInput.run {
                        selectedDate = ""
                        selectedTime = ""
                        inputBinding.primaryText.run { text = "" }
                        inputBinding.secondaryText.run { text = "" }
                    }
                    LayoutUtils.changeVisibility(3,
                        receiverBlock.dateContainer, false)
                }
            }
        }
    }
}
