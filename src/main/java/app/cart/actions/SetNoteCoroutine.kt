package app.cart.actions

/** The cart item's note, quantity and options saved ([CartNoteAction]) under the name the cart's note lambda uses. */
typealias SetNoteCoroutine = CartNoteAction
