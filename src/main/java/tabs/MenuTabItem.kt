package tabs

import com.google.android.material.tabs.TabLayout

/** A tab of a [TabLayout] (material's `TabLayout.Tab`), under the name the tab listeners give it. */
typealias MenuTabItem = TabLayout.Tab
