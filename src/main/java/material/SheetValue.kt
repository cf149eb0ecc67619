package material

/** Where a modal drawer (closed, open) or a modal bottom sheet (hidden, expanded, half expanded) rests. */
enum class SheetValue { Closed, Open, Hidden, Expanded, HalfExpanded }
