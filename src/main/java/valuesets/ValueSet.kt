package valuesets

/** A set of the state objects a composition read (Compose's IdentityArraySet). */
typealias ValueSet = MutableSet<Any?>
