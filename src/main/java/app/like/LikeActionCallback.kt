package app.like

/** Hears a product card's heart button: [onLikeClicked] when it turns liked, [onUnlikeClicked] when it turns back. */
interface LikeActionCallback {
    fun onLikeClicked()

    fun onUnlikeClicked()
}
