package pf

import app.coroutines.CoroutineLauncher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx-coroutines' `CoroutineScope` under its short names. */
typealias G_2 = CoroutineScope
typealias TaskScope = CoroutineScope

/** kotlinx-coroutines' builders under their short names: [n] is `launch` in its default-argument form, the project's
 *  [CoroutineLauncher.launch]. */
object K_2 {
    @JvmStatic
    fun n(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)
}
