package com.elmerio.features.authentication.hostLogin

import com.elmerio.R
import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.views.PhoneNumberView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ShopApiServer

/** Sign-in by the mobile tab, from the account tab: the code goes to the number, and the code step names it. */
@RunWith(RobolectricTestRunner::class)
class SignInByMobileTest {
    private val server = ShopApiServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun theMobileTabSendsTheCodeToTheNumber() {
        val app = StoreStart(server)
        app.tab(R.id.settingsFragment)
        app.tapText("تسجيل الدخول")
        assertTrue(app.opens(R.id.hostLoginFragment))
        app.tapText("الجوال")
        val phone = app.activity.findViewById<PhoneNumberView>(R.id.phoneView2)!!
        phone.numberInput.touch()
        phone.numberInput.setText("555555555")
        app.tap(R.id.submitButton)
        assertTrue(app.shows("+966 555555555"))
    }
}
