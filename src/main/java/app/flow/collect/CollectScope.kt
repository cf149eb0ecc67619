package app.flow.collect

/** One request as a [CollectFlow] runs it: [holder], the request with its start block; [owner], the policy it is tried under. */
class CollectScope<T>(@JvmField val owner: CollectFlow<T>, @JvmField val holder: MappedFlow<T>)
