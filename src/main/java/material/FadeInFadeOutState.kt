package material

import androidx.compose.runtime.RecomposeScope

/** A snackbar's message (Material's `SnackbarData`; no caller reads a member). */
interface SnackbarData

/** The snackbar host's fading items: the one shown ([currentKey]), those still fading, and the scope to recompose. */
class FadeInFadeOutState {
    var currentKey: Any? = null
    val items = ArrayList<FadeInFadeOutItem>()
    var scope: RecomposeScope? = null
}

/** One snackbar fading in or out, by its key. */
class FadeInFadeOutItem(val key: Any?)

/** Matches the fading items of [key]. */
class SnackbarKeyMatcher(val key: Any?, val kind: Int) : (FadeInFadeOutItem) -> Boolean {
    override fun invoke(item: FadeInFadeOutItem): Boolean = item.key == key
}
