package com.elmerio.views.tapView

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The tabs over a search's results (products, brands…): the bindings only place it; the screen adds the tabs. */
class TabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr)
