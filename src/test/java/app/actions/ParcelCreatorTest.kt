package app.actions

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.parcel2.SavedIndexState
import maps.StringMapParcel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shared creators (this package's, app.parcel's, app.parcel2's): each branch reads what its class wrote. */
@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    private fun bytes(value: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun eachBranchReadsWhatItsClassWrites() {
        // a navigation action in a screen's bundle: the framework finds HomeAction.CREATOR (branch 7)
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("action", HomeAction.instance) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val args = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = HomeAction::class.java.classLoader }
        parcel.recycle()
        assertSame(HomeAction.instance, args.getParcelable("action", HomeAction::class.java))

        // a library class read by name (branch 22): AppCompat's ActionMenuPresenter.SavedState (package-private, as is
        // its presenter), as the presenter saves it; read back, it is that class and writes the same bytes
        val presenterClass = Class.forName("androidx.appcompat.widget.ActionMenuPresenter")
        val presenter = presenterClass.getConstructor(Context::class.java).apply { isAccessible = true }.newInstance(RuntimeEnvironment.getApplication())
        presenterClass.getDeclaredField("mOpenSubMenuId").apply { isAccessible = true }.setInt(presenter, 42)
        val menuState = presenterClass.getMethod("onSaveInstanceState").apply { isAccessible = true }.invoke(presenter) as Parcelable
        val menuRead = roundTrip(menuState, ParcelCreator(22)) as Parcelable
        assertEquals(menuState.javaClass, menuRead.javaClass)
        assertArrayEquals(bytes(menuState), bytes(menuRead))

        // app.parcel.ParcelableCreator: a key with its named values
        val map = StringMapParcel("colors", linkedMapOf("red" to "#f00", "blue" to "#00f"))
        assertEquals(map, roundTrip(map, StringMapParcel.CREATOR))

        // app.parcel2.ParcelCreator: a view's saved state, its parent's state then its index
        val saved = roundTrip(SavedIndexState(View.BaseSavedState.EMPTY_STATE).apply { index = 3 }, SavedIndexState.CREATOR)
        assertSame(View.BaseSavedState.EMPTY_STATE, saved.superState)
        assertEquals(3, saved.index)
    }
}
