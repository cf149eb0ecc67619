package material

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A modal drawer's values: closed or open (the bottom sheet's values are the same class). */
typealias DrawerValue = SheetValue

/** A modal drawer's state: its anchored drag between [DrawerValue]s, each change asked of [confirmStateChange]. */
class DrawerState(initialValue: DrawerValue, confirmStateChange: (DrawerValue) -> Boolean) {
    @Suppress("UNCHECKED_CAST")
    val dragState = AnchoredDragState(initialValue, confirmStateChange as (Any?) -> Boolean)

    /** Moves the drawer to its closed anchor. */
    fun close() {
        val position = dragState.anchors.positionOf(DrawerValue.Closed)
        if (!position.isNaN()) dragState.offsetState.floatValue = position
        dragState.currentValue = DrawerValue.Closed
    }
}

/** The coroutine a scrim's tap launches: closes [drawerState]. */
class CloseDrawerBlock(
    private val drawerState: DrawerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawerState.close()
}

/** A state whose thresholds are in dp: the density it converts them with. */
interface DensityAwareState {
    var density: Density
}
