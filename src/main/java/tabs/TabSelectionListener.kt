package tabs

import com.google.android.material.tabs.TabLayout

/** Told a [TabLayout]'s tab is selected, unselected or selected again (material's `TabLayout.OnTabSelectedListener`). */
typealias TabSelectionListener = TabLayout.OnTabSelectedListener
