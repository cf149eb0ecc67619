package com.elmerio.features.authentication.hostLogin

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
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
import com.elmerio.features.mainActivity.MainActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /** The store opened, a guest opens sign-in, gives [email] and the code the stand-in prints for it. */
    private fun signInBy(email: String): Pair<NavHostFragment, HostLoginFragment> {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        nav.navController.navigate(R.id.hostLoginFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = nav.childFragmentManager.primaryNavigationFragment as HostLoginFragment
        val step: () -> Fragment? = { host.childFragmentManager.findFragmentById(R.id.hostLoginFragment) }
        val login = (step() as LoginFragment).binding as FormBinding
        System.setOut(PrintStream(printed, true))
        login.emailView.input.setText(email)
        login.submitButton.touch()
        until { step() is VerificationFragment }
        val code = Regex("verification code for $email .*: (\\d{4})").find(printed.toString())!!.groupValues[1]
        val verify = (step() as VerificationFragment).binding as OtpVerifyBinding
        verify.pinInput.setText(code)
        verify.submitButton.touch()
        return nav to host
    }

    @Test
    fun aCustomerSignsInByTheCodeAndTheAppGoesBack() {
        val (nav) = signInBy("sara@example.com")
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        val session = UserSession(nav.requireContext())
        assertEquals(R.id.hostStoreFragment, nav.navController.currentDestination?.id)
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
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        val session = UserSession(nav.requireContext())
        assertTrue(session.isLoggedIn())
        assertEquals("nour@example.com", session.getUser()?.email)
    }
}
