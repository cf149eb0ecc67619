@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazygrid

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import lazylayout.LazyItemProvider
import lazylayout.LazyScrollPosition
import lazylayout.NearestRangeKeyIndexMap

/** A lazy grid's content (Foundation's `LazyGridIntervalContent`, internal there). */
typealias LazyGridIntervalContent = LazyLayoutIntervalContent<*>

/** A lazy grid's state as its item provider reads it: its scroll position. */
class LazyGridState(val scrollPosition: LazyScrollPosition)

/** A lazy grid's items, for [state]. */
class LazyGridItemProvider(val state: LazyGridState, intervalContent: LazyGridIntervalContent, keyIndexMap: NearestRangeKeyIndexMap) :
    LazyItemProvider(intervalContent, keyIndexMap)
