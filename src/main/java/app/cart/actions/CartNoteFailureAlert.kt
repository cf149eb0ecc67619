package app.cart.actions

import app.shared.BaseResult
import kotlinx.parcelize.Parcelize

/** An item's update (quantity, note) failed: the cart shows its last state again ([message]: what to say, if anything). */
@Parcelize
data class CartNoteFailureAlert(val message: String) : BaseResult()
