package material

/** Where a modal drawer rests. */
enum class SheetValue { Closed, Open }
