package material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf

/** The window insets a scaffold's content is given, as state its layout reads. */
class InsetsHolder(initial: WindowInsets) {
    val insets = mutableStateOf(initial)
}
