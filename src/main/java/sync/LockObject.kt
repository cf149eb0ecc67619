package sync

/** An object whose monitor guards shared state (`synchronized`). */
typealias LockObject = Any
