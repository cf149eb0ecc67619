package com.elmerio.features.store.profile

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.prefs.UserSession
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.settled
import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.store.profile.subControllers.SelectGenderSheetFragment
import com.elmerio.models.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ShopApiServer

/** The profile's gender row opens the gender sheet, whose choice the form takes; its e-mail row opens the contact update,
 * which system back leaves for the profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileRowsTest {
    private val server = ShopApiServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun theGenderAndEmailRowsOpenTheirPages() {
        StoreStart.signIn(server)
        val app = StoreStart(server)
        app.tap(R.id.iv_user_account_logo)
        assertTrue(app.shows("sara@example.com"))
        val profile = app.screen()!!.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as ProfileFragment

        val sheets = profile.childFragmentManager
        fun sheet() = sheets.findFragmentByTag("SelectGenderSheetFragment") as SelectGenderSheetFragment?
        app.tap(R.id.genderLayout)
        assertTrue(app.until { sheet()?.binding != null })
        sheet()!!.dismiss()
        assertTrue(app.until { sheet() == null })

        app.tap(R.id.emailField)
        assertTrue(app.until { NavHostFragment.findNavController(profile).currentDestination?.id == R.id.updateUserInfoFragment })
        // system back leaves the contact update for the profile it came from
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.until { NavHostFragment.findNavController(profile).currentDestination?.id == R.id.editProfileFragment })
        assertTrue(app.opens(R.id.hostEditProfileFragment) && app.shows("sara@example.com"))
    }

    /** Sara (female) is shown with the radio titled "female" checked; the one she touches instead is the one saved. */
    @Test
    fun theGenderTouchedIsTheOneSaved() {
        StoreStart.signIn(server)
        val app = StoreStart(server)
        app.tap(R.id.iv_user_account_logo)
        assertTrue(app.shows("sara@example.com"))
        val profile = app.screen()!!.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as ProfileFragment
        assertTrue(app.until { profile.getViewModel().settled() })
        val form = profile.binding!!
        assertEquals("أنثى", listOf(form.maleRadio, form.femaleRadio).single { it.isChecked }.text.toString())
        assertEquals("الجنس", (form.genderLayout.getChildAt(0) as TextView).text.toString())

        app.tapText("ذكر")
        form.saveButton.touch()
        assertTrue(app.until { UserSession(app.activity).getUser()?.gender == User.GenderType.Male })
    }
}
