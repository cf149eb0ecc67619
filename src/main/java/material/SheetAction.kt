package material

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.animateTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A bottom sheet's accessibility action: 1 hides it, 2 expands it, 3 half-expands it (animated in [scope]). */
@OptIn(ExperimentalFoundationApi::class)
class SheetAction(val state: SheetState, val scope: CoroutineScope, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val target = when (kind) {
            1 -> SheetValue.Hidden
            2 -> SheetValue.Expanded
            else -> SheetValue.HalfExpanded
        }
        scope.launch { state.anchoredState.animateTo(target) }
        return true
    }
}
