package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union

/** The insets that cover both [first] and [second] (Compose's UnionInsets). */
fun CombinedInsets(first: WindowInsets, second: WindowInsets): WindowInsets = first.union(second)
