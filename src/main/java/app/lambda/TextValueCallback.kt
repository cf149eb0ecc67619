package app.lambda

/** Hands a text field's new value on. */
typealias TextValueCallback = Function1<Any?, Any?>
