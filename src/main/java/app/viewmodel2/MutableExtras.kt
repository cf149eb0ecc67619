/*
 * Editable creation extras, seeded with the entries of another set, which has none by default.
 */
package app.viewmodel2

@Suppress("UNCHECKED_CAST")
class MutableExtras(
  initialExtras: CreationExtras = EmptyExtras,
) : CreationExtras() {

  init {
    map.putAll(initialExtras.map)
  }

  /**
   * A stored value of the wrong type reads as null instead of throwing.
   */
  override fun <T> get(key: Key<T>): T? = map[key] as? T

  fun <T> put(key: Key<T>, value: T) {
    map[key] = value
  }
}
