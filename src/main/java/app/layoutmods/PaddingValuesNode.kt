package app.layoutmods

import androidx.compose.foundation.layout.PaddingValues

/** A layout node that insets its content by [padding]. */
class PaddingValuesNode(var padding: PaddingValues)
