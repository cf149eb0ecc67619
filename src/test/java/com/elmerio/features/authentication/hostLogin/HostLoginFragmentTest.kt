package com.elmerio.features.authentication.hostLogin

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AuthFormBaseBinding
import app.databinding.FormBinding
import app.databinding.OtpVerifyBinding
import app.di.ApiConfig
import app.prefs.UserSession
import com.elmerio.R
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.hostStoreFragment.StoreStart
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class HostLoginFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val printed = ByteArrayOutputStream()
    private val out = System.out

    @After
    fun stop() {
        System.setOut(out)
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** Runs the main looper while the requests run on IO threads, until [done] or 30 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The store opened, a guest's account icon opens sign-in; [email] is given, then the code the stand-in prints for
     * it is typed into the code box a touch has focused. */
    private fun signInBy(email: String): Pair<NavHostFragment, HostLoginFragment> {
        val app = StoreStart(server)
        app.tap(R.id.iv_user_account_logo)
        assertTrue(app.opens(R.id.hostLoginFragment))
        val nav = app.host.childFragmentManager.findFragmentByTag("nav_host") as NavHostFragment
        val host = app.screen() as HostLoginFragment
        val step: () -> Fragment? = { host.childFragmentManager.findFragmentById(R.id.hostLoginFragment) }
        val login = (step() as LoginFragment).binding as FormBinding
        System.setOut(PrintStream(printed, true))
        login.emailView.input.setText(email)
        login.submitButton.touch()
        until { step() is VerificationFragment }
        val code = Regex("verification code for $email .*: (\\d{4})").find(printed.toString())!!.groupValues[1]
        val verify = (step() as VerificationFragment).binding as OtpVerifyBinding
        verify.pinInput.touch()
        assertSame(verify.pinInput, app.activity.window.decorView.findFocus())
        for (digit in code) for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
            app.activity.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_0 + (digit - '0')))
        assertEquals(code, verify.pinInput.text.toString())
        verify.submitButton.touch()
        return nav to host
    }

    @Test
    fun aCustomerSignsInByTheCodeAndTheAppGoesBack() {
        val (nav) = signInBy("sara@example.com")
        until { nav.navController.currentDestination?.id != R.id.hostLoginFragment }
        val session = UserSession(nav.requireContext())
        assertNotEquals(R.id.hostLoginFragment, nav.navController.currentDestination?.id)
        assertTrue(session.isLoggedIn())
        assertEquals("Sara", session.getUser()?.firstName)
    }

    @Test
    fun aNewCustomerRegistersAfterTheCode() {
        val (nav, host) = signInBy("nour@example.com")
        until { host.childFragmentManager.findFragmentById(R.id.hostLoginFragment) is RegisterNewUserFragment }
        val form = (host.childFragmentManager.findFragmentById(R.id.hostLoginFragment) as RegisterNewUserFragment).binding as AuthFormBaseBinding
        form.firstInput.setText("Nour")
        form.secondInput.setText("Saleh")
        form.submitButton.touch()
        until { nav.navController.currentDestination?.id != R.id.hostLoginFragment }
        val session = UserSession(nav.requireContext())
        assertTrue(session.isLoggedIn())
        assertEquals("nour@example.com", session.getUser()?.email)
    }
}
