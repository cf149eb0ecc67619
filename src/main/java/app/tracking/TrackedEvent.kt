package app.tracking

/** The events sent to Adjust; [AdjustTracker.eventNames] maps each to its event token. */
enum class TrackedEvent { AddToCart, AddToWishList, Search, PurchaseComplete, AdClicked }
