package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.graphics.TransformOrigin

/** The parts of an enter or exit transition that AnimatedVisibility's transform origin reads: its scale, if any. */
class TransitionSpecData(val scale: ScaleSpec?)

/** A transition's scale: [origin] is the point it scales about. */
class ScaleSpec(val origin: TransformOrigin)

/** An [EnterTransition] read through [TransitionAccess] (Compose keeps its data internal). */
class EnterSpecImpl(transition: EnterTransition) {
    val data = TransitionSpecData(TransitionAccess.scaleOrigin(TransitionAccess.data(transition))?.let(::unpackOrigin))
}

/** An [ExitTransition] read through [TransitionAccess] (Compose keeps its data internal). */
class ExitSpecImpl(transition: ExitTransition) {
    val data = TransitionSpecData(TransitionAccess.scaleOrigin(TransitionAccess.data(transition))?.let(::unpackOrigin))
}

/** A transform origin from the two floats Compose packs into one long (pivot x high, pivot y low). */
private fun unpackOrigin(packed: Long): ScaleSpec = ScaleSpec(
    TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
)
