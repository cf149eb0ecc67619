@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylist

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import lazylayout.LazyItemProvider
import lazylayout.LazyScrollPosition
import lazylayout.NearestRangeKeyIndexMap

/** A lazy list's content (Foundation's `LazyListIntervalContent`, internal there). */
typealias LazyListIntervalContent = LazyLayoutIntervalContent<*>

/** A lazy list's state as its item provider reads it: its scroll position. */
class LazyListState(val scrollPosition: LazyScrollPosition)

/** A lazy list's items, for [state]. */
class LazyListItemProvider(val state: LazyListState, intervalContent: LazyListIntervalContent, keyIndexMap: NearestRangeKeyIndexMap) :
    LazyItemProvider(intervalContent, keyIndexMap)
