package items

/** An item whose click runs [onItemClick] (set by the screen that shows it). */
interface ClickableItem {
    val onItemClick: (() -> Unit)?
}
