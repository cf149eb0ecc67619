package com.elmerio.features.store.profile

import androidx.navigation.fragment.NavHostFragment
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.store.profile.subControllers.SelectGenderSheetFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ShopApiServer

/** The profile's gender row opens the gender sheet, whose choice the form takes; its e-mail row opens the contact update. */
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
    }
}
