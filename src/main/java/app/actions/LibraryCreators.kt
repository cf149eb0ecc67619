package app.actions

import android.os.Parcelable

/** AppCompat's ActionMenuPresenter.SavedState (the open sub-menu's id). */
internal const val ACTION_MENU_STATE = "androidx.appcompat.widget.ActionMenuPresenter\$SavedState"

/** AppCompat's AppCompatSpinner.SavedState (whether the drop-down was showing). */
internal const val SPINNER_STATE = "androidx.appcompat.widget.AppCompatSpinner\$SavedState"

/** Navigation's NavBackStackEntryState (a back-stack entry's id, destination, arguments and state). */
internal const val BACK_STACK_ENTRY_STATE = "androidx.navigation.NavBackStackEntryState"

/** RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (a full-span item's gaps). */
internal const val FULL_SPAN_ITEM = "androidx.recyclerview.widget.StaggeredGridLayoutManager\$LazySpanLookup\$FullSpanItem"

/**
 * The `CREATOR` of a library Parcelable class that the library keeps package-private, so code outside its
 * package reaches it by name: it reads the class's fields in the order its own `writeToParcel` wrote them.
 */
internal fun libraryCreator(className: String): Parcelable.Creator<*> =
    Class.forName(className).getField("CREATOR").also { it.isAccessible = true }.get(null) as Parcelable.Creator<*>

/** Material's datepicker Month (a year and a month). */
internal const val MONTH = "com.google.android.material.datepicker.Month"

/** Material's timepicker TimeModel (hour, minute, the selected field, the 12/24-hour format). */
internal const val TIME_MODEL = "com.google.android.material.timepicker.TimeModel"
