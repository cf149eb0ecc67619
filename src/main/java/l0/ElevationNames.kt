package l0

import androidx.compose.foundation.interaction.Interaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Compose Material's floating-action-button elevation animatable (private there, and Material is not among the
 *  project's artifacts), as `app.cache.flow.OffersCollector` 2 drives it: the elevation for the last interaction. */
interface P0_2 {
    suspend fun animateElevation(to: Interaction?)
}

/** The launch that moves [animatable] to [interaction]'s elevation ([completion] is the compiled lambda's, unused). */
class f0_2(private val animatable: P0_2, private val interaction: Interaction?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animatable.animateElevation(interaction)
}
