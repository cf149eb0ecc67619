package app.layout.core

/** A layer's z-index as it animates: [progress] gives its current value. */
class ProgressState(val progress: Progress) {
    fun interface Progress {
        fun current(): Float
    }
}
