/*
 * Switches the delivery list between two tabs when one is clicked. Index 0 shows the fragment's
 * addresses adapter and any other index shows its branch adapter. The clicked tab is marked
 * selected and the other is cleared, and the motion layout runs to its end state. The submit
 * button is then enabled only if the newly shown adapter has a selected item.
 */
package app.branches

import android.view.View
import app.databinding.DeliveryBinding
import com.elmerio.features.menuTheme.branches.BranchesFragment

class DeliveryTypeClickListener(
    private val binding: DeliveryBinding,
    private val fragment: BranchesFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0 selects addresses; 1 and every other value fall through to branches.
        when (index) {
            0 -> {
                binding.apply {
                    mListOne.adapter = fragment.addressesAdapter
                    mDeliveryOne.setSelectedState(true)
                    mDeliveryTwo.setSelectedState(false)
                    mMotionLayout.transitionToEnd()

                    // Despite its name, a true value enables the button; an empty or unselected
                    // list leaves it false and disabled.
                    var isHideButton = false
                    fragment.addressesAdapter.items.forEach {
                        if (it.isSelected) isHideButton = true
                    }

                    mSubmitButton.setEnabledState(isHideButton)
                }
            }

            else -> {
                binding.apply {
                    mListOne.adapter = fragment.branchAdapter
                    mDeliveryTwo.setSelectedState(true)
                    mDeliveryOne.setSelectedState(false)
                    mMotionLayout.transitionToEnd()

                    var isHideButton = false
                    // The submit state is taken from the branch items, not from the addresses that
                    // were shown before.
                    fragment.branchAdapter.items.forEach {
                        if (it.isSelected) isHideButton = true
                    }

                    mSubmitButton.setEnabledState(isHideButton)
                }
            }

        }
    }

}
