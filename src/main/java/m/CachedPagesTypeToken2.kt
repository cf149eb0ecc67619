package m

/** A value a [app.properties.PropertyHolder]'s property holds. */
interface CachedPagesTypeToken2
