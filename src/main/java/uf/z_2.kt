@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // kotlinx-coroutines internals

package uf

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.threadContextElements

/** kotlinx-coroutines' thread-context functions (internal there) under their short names: [b] counts a context's
 *  thread-context elements (or gives the one). */
object z_2 {
    @JvmStatic
    fun b(context: CoroutineContext): Any = threadContextElements(context)
}
