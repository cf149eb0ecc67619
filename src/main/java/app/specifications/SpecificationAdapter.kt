package app.specifications

/** A product's specification rows: a tapped row hands its position to [onItemClick] ([app.adapters.ViewClickHandler] 2). */
class SpecificationAdapter {
    var onItemClick: ((Int) -> Unit)? = null
}
