package material3

/** Material 3's anchored drag state: the same as Material's. */
typealias SwipeAnchorState = material.AnchoredDragState
