package runtime

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/** The press a clickable is showing, if any. */
typealias EffectState = MutableState<PressInteraction.Press?>
