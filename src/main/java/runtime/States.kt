package runtime

/** Compose's state holders, as the lambda groups cast to them. */
typealias State = androidx.compose.runtime.State<Any?>
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
