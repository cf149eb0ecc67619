package app.properties

import kotlin.reflect.KMutableProperty0
import m.CachedPagesTypeToken2

/** Holds the [property] a value is written to. */
class PropertyHolder(val property: KMutableProperty0<CachedPagesTypeToken2?>)

object PropertyWriters {
    fun write(value: CachedPagesTypeToken2, property: KMutableProperty0<CachedPagesTypeToken2?>) = property.set(value)
}
