package app.math

import kotlin.math.roundToInt

object Rounding {
    fun toNearestInt(value: Float): Int = value.roundToInt()
}
