package app.material

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A badged box's measures (Material's BadgedBox): a badge wider than two [threshold]s holds content. */
object Dimens {
    /** The radius of a badge without content. */
    val threshold: Dp = 4.dp
    /** How far a badge with content overlaps its anchor's end. */
    val wideGap: Dp = (-4).dp
    /** How far a small badge overlaps its anchor's end. */
    val narrowGap: Dp = (-6).dp
}
