/*
 * A no-argument callback whose kind selects its job: reading chosen products, reading the is_child
 * flag, or opening the sorting sheet. It reads from the fragment's arguments, using the keys that
 * the argument builder writes.
 */
package store.productsCategory

import android.os.Build
import android.os.Parcelable
import app.handlers.BundleArgs
import bundles.BundleHelper
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import kotlin.jvm.internal.Lambda

class ProductsCategoryFragmentLambda(val fragment: ProductsCategoryFragment, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // With no arguments set, this returns null rather than an empty list.
                val arguments = fragment.arguments
                if (arguments != null) {
                    // From API 33, reading goes through BundleArgs.getChosenProducts. Older
                    // releases use the untyped getParcelableArrayList, which is deprecated from
                    // API 33.
                    if (Build.VERSION.SDK_INT >= 33) {
                        BundleArgs.getChosenProducts(arguments)
                    } else {
                        arguments.getParcelableArrayList<Parcelable>("chosen_products")
                    }
                } else {
                    null
                }
            }
            1 -> {
                val arguments = fragment.arguments
                // A missing Bundle yields false, and getBoolean also returns false when the key is
                // absent.
                if (arguments != null) arguments.getBoolean("is_child") else false
            }
            else -> {
                // Every call creates a new sheet, seeded with the fragment's current sort options
                // and selected sort.
                val sheet = SortingSheetFragment()
                val sortOptions = fragment.sortOptions
                val selectedSort = fragment.selectedSort
                sheet.arguments = BundleHelper.bundleOf(
                    Pair("sort_options", sortOptions),
                    Pair("selected_sort", selectedSort)
                )
                // The callback is attached before show, so the sheet's selection reaches the
                // fragment through OnSortSelectedLambda.
                sheet.onSortSelected = OnSortSelectedLambda(fragment)
                // The sheet is shown on the parent fragment manager under the tag
                // "SortingSheetFragment".
                sheet.show(fragment.parentFragmentManager, "SortingSheetFragment")
                Unit
            }
        }
    }
}
