package m

/** A value a [app.properties.PropertyHolder]'s property holds; the future chain's resolver (`resolvers.CachedPagesTypeToken2`) is one. */
interface CachedPagesTypeToken2
