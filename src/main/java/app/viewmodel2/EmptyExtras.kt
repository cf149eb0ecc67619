/*
 * Creation extras that hold nothing, so every lookup returns null.
 */
package app.viewmodel2

object EmptyExtras : CreationExtras() {
    override fun <T> get(key: Key<T>): T? = null
}
