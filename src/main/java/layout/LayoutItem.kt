package layout

/** A lazy list's laid-out item (Compose's `LazyListItemInfo`), as `app.motion.MultiKindLambda` 0 takes it. */
typealias LayoutItem = androidx.compose.foundation.lazy.LazyListItemInfo
