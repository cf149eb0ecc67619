package nestedscroll

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import kotlinx.coroutines.CoroutineScope

typealias ScrollDispatcher = NestedScrollDispatcher

/** A nested-scroll node: its flings run in its parent's scope, else in its dispatcher's. */
class ScrollConnectionNode(private val dispatcher: ScrollDispatcher, private val parent: ScrollConnectionNode?) {
    fun nestedScope(): CoroutineScope = parent?.nestedScope() ?: dispatcher.coroutineScope
}
