package textfield

/** A text field's drag handles (Foundation's, internal there). */
enum class Handle { Cursor, SelectionStart, SelectionEnd }
