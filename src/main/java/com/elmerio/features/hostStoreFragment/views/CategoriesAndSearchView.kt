package com.elmerio.features.hostStoreFragment.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The store header's row of categories beside its search: the bindings only place it in their layouts. */
class CategoriesAndSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
