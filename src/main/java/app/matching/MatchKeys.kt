package app.matching

/** An item of a list matched by its [key] ([app.di.PredicateAdapter] 4). */
class MatchItem(val key: Any)

/** What a list's items are matched against: its [key]. */
class MatchTarget(val key: Any?)
