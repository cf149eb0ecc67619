package com.elmerio.features.menuTheme

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.api.AddressApi
import app.databinding.CheckoutSummaryBinding2
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.hostRestaurantFragment.MainRestaurantFragment
import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.shownRow
import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.addNewAddress.AddAddressNameSheetFragment
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import com.elmerio.features.menuTheme.branchDetailsSheet.BranchDetailsSheetFragment
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.elmerio.features.hostRestaurantFragment.menuThemeServer
import stubs.ShopApiServer
import java.time.Duration

/**
 * The menu theme's route, by touch from the start: a T-shirt in size L into the cart, its checkout (no branch chosen)
 * to the branches, their footer to a new address named "Work", then the pickup choice to a branch's details; the
 * open branch picked, the checkout goes on to the checkout page.
 */
@RunWith(RobolectricTestRunner::class)
class MainRestaurantRoutesTest {
    private val platform = ApiConfig.baseUrl
    private val data = System.getProperty("stubs.data")
    // the Olaya branch open all day, the Corniche one never
    private val server = menuThemeServer(data) {
        it.replace("\"opens\": \"08:00\", \"closes\": \"23:59\"", "\"opens\": \"00:00\", \"closes\": \"23:59:59\"")
            .replace("\"opens\": \"16:00\", \"closes\": \"23:00\"", "\"opens\": \"00:00\", \"closes\": \"00:00\"")
    }
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        if (data == null) System.clearProperty("stubs.data") else System.setProperty("stubs.data", data)
        server.stop()
    }

    private fun until(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps the text [text] shown in [window] (the activity's, or a sheet's), once it is there. */
    private fun tapText(window: View, text: String) {
        assertTrue("no \"$text\" on screen", until { window.find(text) != null })
        window.find(text)!!.touch()
    }

    /** A sheet opens at its peek height: dragged up, it shows all it holds. */
    private fun expand(sheet: DialogFragment) {
        val behavior = (sheet.dialog as BottomSheetDialog).behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        assertTrue(until { behavior.state == BottomSheetBehavior.STATE_EXPANDED })
    }

    @Test
    fun aShirtInSizeLGoesToTheCartAndItsCheckoutToANewAddressNamedWork() {
        StoreStart.signIn(server)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val window = activity.window.decorView
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = { nav.childFragmentManager.primaryNavigationFragment }
        val menu = { (screen() as? MainRestaurantFragment)?.childFragmentManager?.findFragmentByTag("menu") as? MenuFragment }
        // the start-up work saves the store's words, which the screens' labels read
        assertTrue(until { !activity.viewModel.languageWordsShared.loadLanguageWords().common.elements["cancel"].isNullOrEmpty() })

        // stubs/store.json: the clothing tab holds the cotton T-shirt, sizes S, M and L
        tapText(window, "الملابس")
        tapText(window, "تيشيرت قطني")
        assertTrue(until { menu()!!.childFragmentManager.findFragmentByTag("ProductOptionSheetFragment")?.view != null })
        val options = menu()!!.childFragmentManager.findFragmentByTag("ProductOptionSheetFragment") as ProductOptionSheetFragment
        expand(options)
        tapText(options.requireView().rootView, "L")
        options.binding!!.cartTotal.button.touch()
        assertTrue(until { options.isRemoving || !options.isAdded })
        // the total bar follows the cart (loaded again after a pause): one item, its total as the cart page writes it
        val bar = menu()!!.binding!!.totalBinding
        assertTrue(until { bar.titleView.text.toString() == "1" && bar.totalView.text.toString() == "الإجمالي 59 ر.س" })

        // the total bar's summary opens the cart with the T-shirt; its checkout asks for a branch first
        menu()!!.binding!!.totalBinding.subtitleView.touch()
        assertTrue(until { nav.navController.currentDestination?.id == R.id.cartFragment && window.find("تيشيرت قطني") != null })
        tapText(window, "إتمام الطلب")
        assertTrue(until { (screen() as? BranchesFragment)?.binding != null })

        // the branches' footer (past the customer's addresses) adds an address where the map stands
        val list = (screen() as BranchesFragment).binding!!.mListOne
        assertTrue(until { list.adapter!!.itemCount > 1 })
        list.shownRow(list.adapter!!.itemCount - 1)!!.itemView.touch()
        assertTrue(until { (screen() as? AddNewAddressFragment)?.googleMap != null })
        val map = screen() as AddNewAddressFragment
        map.binding!!.submitButton.touch()
        val name = map.childFragmentManager.fragments.filterIsInstance<AddAddressNameSheetFragment>().single()
        name.binding!!.input.setText("Work")
        name.binding!!.saveView.touch()
        assertTrue(until { screen() is BranchesFragment })

        val addresses = runBlocking { app.appComponent.provideApiClient().create(AddressApi::class.java).getAddresses() }
        assertTrue(addresses.toString(), addresses.asJsonObject.getAsJsonArray("data").any { it.asJsonObject.get("name").asString == "Work" })

        // pickup lists the restaurant's branches (stubs/store.json, the Olaya branch first); "details" opens its sheet
        tapText(window, "استلام من الفرع")
        tapText(window, "التفاصيل")
        val branches = screen() as BranchesFragment
        assertTrue(until { branches.childFragmentManager.findFragmentByTag("BranchDetailsBottomSheetFragment")?.view != null })
        val details = branches.childFragmentManager.findFragmentByTag("BranchDetailsBottomSheetFragment") as BranchDetailsSheetFragment
        assertEquals("فرع العليا", details.binding!!.branchName.text.toString())
        details.dismiss()

        // a closed branch is refused; the open one is kept, and the cart's checkout then opens the checkout page
        tapText(window, "فرع الكورنيش")
        tapText(window, "اطلب الآن")
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "الفرع مغلق" })
        tapText(window, "فرع العليا")
        tapText(window, "اطلب الآن")
        assertTrue(until { screen() is CartFragment && window.find("تيشيرت قطني") != null })
        tapText(window, "إتمام الطلب")
        assertTrue(until { (screen() as CartFragment).childFragmentManager.findFragmentByTag("PaymentSheetFragment")?.view != null })
    }

    /** A guest: the menu's total bar reads its words; its checkout reaches sign-in by the branches' footer, or once a
     * branch is picked. */
    @Test
    fun aGuestsCheckoutFromTheMenuReachesSignIn() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val window = activity.window.decorView
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = { nav.childFragmentManager.primaryNavigationFragment }
        val menu = { (screen() as? MainRestaurantFragment)?.childFragmentManager?.findFragmentByTag("menu") as? MenuFragment }
        assertTrue(until { !activity.viewModel.languageWordsShared.loadLanguageWords().common.elements["cancel"].isNullOrEmpty() })
        assertTrue(until { menu()?.binding != null })
        val bar = menu()!!.binding!!.totalBinding as CheckoutSummaryBinding2
        assertEquals("الملخص", bar.subtitleView.text.toString())
        assertEquals("إتمام الطلب", bar.completeOrderLabel.text.toString())

        // no branch chosen: the branches; their footer asks a guest to sign in
        bar.completeOrderLabel.touch()
        assertTrue(until { (screen() as? BranchesFragment)?.binding != null })
        val list = (screen() as BranchesFragment).binding!!.mListOne
        val footer = list.shownRow(list.adapter!!.itemCount - 1)!!.itemView
        footer.touch()
        assertTrue(until { nav.navController.currentDestination?.id == R.id.hostLoginFragment })

        // back on the branches, the Olaya branch picked up at is kept: "complete order" then asks for sign-in
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { (screen() as? BranchesFragment)?.binding != null })
        tapText(window, "استلام من الفرع")
        tapText(window, "فرع العليا")
        tapText(window, "اطلب الآن")
        assertTrue(until { menu()?.binding != null })
        tapText(window, "إتمام الطلب")
        assertTrue(until { nav.navController.currentDestination?.id == R.id.hostLoginFragment })
    }
}
