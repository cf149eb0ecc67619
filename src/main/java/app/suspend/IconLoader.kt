package app.suspend

/** Loads a payment method's icon. */
fun interface IconLoader {
    suspend fun load(): Any?
}
