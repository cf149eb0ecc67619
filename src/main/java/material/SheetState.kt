@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package material

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

/** A modal drawer's state: [anchoredState] drags it between [SheetValue]s; [close] animates it shut. */
class SheetState(initialValue: SheetValue) {
    val anchoredState = AnchoredDraggableState(
        initialValue,
        positionalThreshold = { distance -> distance * 0.5f },
        velocityThreshold = { 400f },
        animationSpec = tween(),
    )

    suspend fun close() = anchoredState.animateTo(SheetValue.Closed)
}
