/*
 * Touch handling for three kinds of owner, picked by type, each returning false so the touch is
 * never consumed. Type 0 stops the nested scroll view of a MoreProductDetailsSheetFragment's
 * binding from intercepting touches. Type 1 marks a PagerIndicator as touched. Any other type
 * updates a TapTracker on each finger lift.
 */
package app.productdetails.listeners

import gestures.TapTracker
import app.databinding.BranchListTypeToken
import android.view.MotionEvent
import android.view.View
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.views.pagerIndicator.PagerIndicator

internal class ProductTouchListener : View.OnTouchListener {
    private val type: Int

    /**
     * Its real class must match type, or the cast in onTouch throws.
     */
    private val owner: Any

    constructor(owner: Any, type: Int) {
        this.type = type
        this.owner = owner
    }

    public override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (this.type) {
            0 -> {
                val binding = (this.owner as MoreProductDetailsSheetFragment).binding as BranchListTypeToken?
                if (binding != null) {
                    val nestedScrollView = binding.nestedScrollView
                    if (nestedScrollView != null) {
                        nestedScrollView.requestDisallowInterceptTouchEvent(true)
                    }
                }
                return false
            }

            1 -> {
                (this.owner as PagerIndicator).isTouched = true
                return false
            }

            else -> {
                // Action 1 is MotionEvent.ACTION_UP; other actions leave the tracker untouched.
                if (event.getAction() == 1) {
                    val currentTimeMillis = System.currentTimeMillis() - (this.owner as TapTracker).lastTapTime
                    // A gap above 300 ms, or a negative one after a clock change, clears isArmed
                    // before refresh() runs; lifts at 1000 and 1200 ms keep it true, a lift at
                    // 1500 clears it.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        (this.owner as TapTracker).isArmed = false
                    }
                    (this.owner as TapTracker).refresh()
                    (this.owner as TapTracker).isArmed = true
                    (this.owner as TapTracker).lastTapTime = System.currentTimeMillis()
                }
                return false
            }
        }
    }
}
