package com.elmerio.features.store.profile.subControllers

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectGenderSheetFragmentTest {

    @Test
    fun theGenderTappedIsHandedOnAndTheSheetCloses() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var chosen: User.GenderType? = null
        val sheet = SelectGenderSheetFragment().apply {
            gender = User.GenderType.Female
            onGenderSelected = { chosen = it }
        }
        sheet.show(activity.supportFragmentManager, "gender")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = sheet.binding!!
        assertTrue(binding.femaleRadio.isChecked)

        binding.maleRadio.touch()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(User.GenderType.Male, chosen)
        assertNull(activity.supportFragmentManager.findFragmentByTag("gender"))
    }
}
