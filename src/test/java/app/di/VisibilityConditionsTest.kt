package app.di

import com.elmerio.models.ProductOption
import com.elmerio.models.ProductOption.ConditionType
import com.elmerio.models.ProductOption.HasConditionEnum
import com.elmerio.models.ProductOption.OptionValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An option shown unless its parent checkbox has value 2 ticked stays hidden however the parent's values are ordered. */
class VisibilityConditionsTest {

    private fun options(vararg ticked: Long): ArrayList<ProductOption> = arrayListOf(
        ProductOption(id = 1, inputValues = ticked.mapTo(ArrayList()) { OptionValue(id = it) }),
        ProductOption(
            id = 5, hasCondition = HasConditionEnum.OnCondition, visibilityConditionOption = 1,
            visibilityConditionValue = 2, visibilityConditionType = ConditionType.NotEqual
        )
    )

    @Test
    fun aNotEqualOptionIsHiddenOnceItsExcludedValueIsTicked() {
        // the excluded value ticked before another: the later value does not show the option again
        val first = options(2, 3)
        assertEquals(listOf(5L), applyVisibilityConditions(first).map { it.id })
        // two other values ticked before the excluded one: the option is not listed to be shown
        val last = options(3, 4, 2)
        assertTrue(getVisibleOptions(last, last).isEmpty())
    }
}
