/*
 * Handles clicks on the delete-history sheet: action 0 only dismisses, while any other value first
 * runs onDeleteConfirmed, skipped when null, and then dismisses.
 */
package app.searchactions

import android.view.View
import com.elmerio.features.store.search.AlertDeleteSearchHistorySheetFragment
import kotlin.Unit

class DeleteSearchHistoryClick(private val fragment: AlertDeleteSearchHistorySheetFragment, private val action: Int) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(action){
            0->{fragment.dismiss()}
            else->{fragment.onDeleteConfirmed?.invoke()
                fragment.dismiss()
            }
        }

    }
}
