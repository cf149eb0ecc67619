package app.model

/** A value kept at one position of an array of slots ([app.adapters.ViewClickHandler] 3 fills the next one). */
class Slot(val value: Any?)
