/*
 * Casts its four untyped arguments and the target to the types the chosen mode expects. A mode
 * paired with the wrong target or arguments therefore fails with a cast error. Mode 0 returns Unit
 * after launching a note-saving coroutine. Mode 1 returns the newly created cursor, mode 2 returns
 * Unit after skipping or running the wrapped content, and any other mode returns a Typeface.
 */
package app.cart.actions

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.databinding.AbstractEmptyCartBinding
import com.elmerio.features.store.cart.CartFragment
import fonts.FontFamilyRef
import fonts.FontLoader
import fonts.FontStyleValue
import fonts.FontSuccess
import fonts.FontVariantRef
import fonts.FontWeightValue
import paragraph.FontCacheHolder
import app.coroutines.CoroutineLauncher
import sqliteframework.QueryBinder
import sqlitequery.QueryListener
import typefaces.TypefaceTracker

/**
 * Merged four-argument lambda; [mode] selects the behaviour:
 *   - 0: saves a cart item's note and shows the divider view
 *   - 1: binds a query and creates its SQLite cursor
 *   - 2: wraps lazy item content with the composer's skip check
 *   - otherwise: resolves a typeface, tracking results that may still change
 */
class DispatchLambda(
    private val target: Any,
    private val mode: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (mode) {
            0 -> {
                // The arguments are, in order, the product id, the note text, the quantity and the
                // item options.
                val productId = (p1 as Number).toLong()
                val note = p2 as String
                val quantity = (p3 as Number).toInt()
                val itemOptions = p4 as ArrayList<*>
                val fragment = target as CartFragment
                val viewModel = fragment.viewModel()
                CoroutineLauncher.launch(
                    viewModel, null, null,
                    SetNoteCoroutine(viewModel, productId, quantity, note, itemOptions, null),
                    3
                )
                // The divider is shown right after the launch, without waiting for the note to be
                // saved.
                val rv: View? = (fragment.getViewBinding() as AbstractEmptyCartBinding?)?.dividerView
                rv?.visibility = View.VISIBLE
                Unit
            }
            1 -> {
                p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val str = p3 as String?
                val query = p4 as SQLiteQuery?
                val listener = target as QueryListener
                // The listener receives the binder before the cursor is created; a null query
                // throws at the !! here.
                QueryBinder(query!!).also { binder -> listener.onQuery(binder) }
                SQLiteCursor(driver, str, query)
            }
            2 -> {
                val scope = p1 as LazyItemScope
                (p2 as Number).toInt()
                val composer = p3 as Composer
                var dirty = (p4 as Number).toInt()

                // If bits 0xE hold no state for the scope yet, composer.changed fills it in: 4
                // when the scope changed, 2 when it did not.
                if ((dirty and 0xE) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }

                // Example: dirty 130 (bits 128 and 2) with the composer skipping jumps to the
                // group end. Dirty 132 (scope changed) masks to 128, so the content runs.
                if ((dirty and 0x28B) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the scope's bits, dirty and 0xE, are passed on to the wrapped content.
                    @Suppress("UNCHECKED_CAST")
                    (target as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, dirty and 0xE)
                }
                Unit
            }
            else -> {
                val fontFamily = p1 as FontFamilyRef?
                val variant = p2 as FontVariantRef
                val weight = (p3 as FontWeightValue).a
                val style = (p4 as FontStyleValue).a
                val loader = target as FontCacheHolder
                // The loader and the cache both come from the same FontCacheHolder, so its loader
                // field must be a FontLoader.
                val result = (loader.loader as FontLoader).load(fontFamily, variant, weight, style)
                if (result !is FontSuccess) {
                    // results that may still change are kept in front of the tracked chain
                    val tracker = TypefaceTracker(result, loader.cacheStorage)
                    // The tracker is built around the previous cacheStorage and replaces it, so
                    // each non-success load adds one link; its value must be a Typeface or the
                    // cast throws.
                    loader.cacheStorage = tracker
                    tracker.value as Typeface
                } else {
                    result.data as Typeface
                }
            }
        }
    }
}
