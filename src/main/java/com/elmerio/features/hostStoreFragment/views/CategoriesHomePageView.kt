package com.elmerio.features.hostStoreFragment.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.prefs.SchemaStore
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import com.google.android.material.tabs.TabLayout

/**
 * The home page's bar of the store's [categories] as tabs, in the schema's category-bar colours (the app data): its
 * tab listener colours the tabs as they are selected and reports a tab tapped again to [onnTabSelected].
 */
class CategoriesHomePageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var appData: AppData = SchemaStore(context).loadAppData()

    var categories: List<StoreCategory> = emptyList()

    var onnTabSelected: ((StoreCategory, Int) -> Unit)? = null

    companion object {
        /** Colours [tab]'s label (an ARGB [color] from the schema). */
        @JvmStatic
        fun setTabColor(view: CategoriesHomePageView, tab: TabLayout.Tab?, color: Long) {
            val tabView = tab?.view ?: return
            for (i in 0 until tabView.childCount) {
                (tabView.getChildAt(i) as? TextView)?.setTextColor(color.toInt())
            }
        }
    }
}
