package app.lambda

/** Which of a text field's handles shows: none, the selection's pair, or the cursor's. */
enum class HandleState { None, Selection, Cursor }
