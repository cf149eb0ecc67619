package com.elmerio.features.hostStoreFragment

import app.di.AppComponentImpl
import app.prefs.UserSession
import bradadex.WalletViewHolder
import com.elmerio.ElmerioApplication
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import com.elmerio.R
import android.view.View
import org.junit.Assert.assertEquals
import android.widget.TextView
import android.view.ViewGroup
import com.elmerio.features.store.blogs.BlogsFragment
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ShopApiServer

/** A signed-in customer's screens from the start: the app bar's icons, the account tab's wallet row, the drawer's rows. */
@RunWith(RobolectricTestRunner::class)
class HostStoreAccountRoutesTest {
    private val server = ShopApiServer.start(0)

    @After
    fun stop() = server.stop()

    private fun start(): StoreStart {
        if (UserSession(RuntimeEnvironment.getApplication()).getUser() == null) StoreStart.signIn(server)
        return StoreStart(server)
    }

    @Test
    fun theAccountIconOpensTheProfile() {
        val app = start()
        app.tap(R.id.iv_user_account_logo)
        assertTrue(app.shows("sara@example.com"))
    }

    @Test
    fun theNotificationsIconOpensTheNotifications() {
        val app = start()
        app.openOrdersNotification()
        assertTrue(app.shows("تم تنفيذ طلبك"))
    }

    /** Opens the notifications and scrolls down to the order's (the third, newest first), as a person scrolls. */
    private fun StoreStart.openOrdersNotification() {
        tap(R.id.tv_notifications)
        assertTrue(until { ((screen() as? NotificationsFragment)?.adapter?.itemCount ?: 0) == 4 })
        (screen() as NotificationsFragment).binding!!.recyclerView.scrollToPosition(2)
    }

    /** An order's notification opens its details on the host's nav host, by the numbers the code writes (2131361947 on 2131362966). */
    @Test
    fun anOrdersNotificationOpensItsDetails() {
        val app = start()
        app.openOrdersNotification()
        assertTrue(app.shows("تم تنفيذ طلبك"))
        app.tapText("تم تنفيذ طلبك")
        assertTrue(app.opens(R.id.clientOrderDetailsFragment))
        assertTrue(app.shows("تم التنفيذ"))
    }

    /** The account tab's first row: the wallet's, with the loyalty points beside it. */
    private fun StoreStart.walletRow(): WalletViewHolder {
        tab(R.id.settingsFragment)
        var settings: SettingsFragment? = null
        until {
            settings = screen() as? SettingsFragment
            settings?.binding?.settingsList?.findViewHolderForAdapterPosition(0) is WalletViewHolder
        }
        return settings!!.binding!!.settingsList.findViewHolderForAdapterPosition(0) as WalletViewHolder
    }

    /** The details link under the wallet balance opens the wallet. */
    @Test
    fun theAccountTabsWalletRowOpensTheWallet() {
        val app = start()
        app.walletRow().binding.shippingAmount.touch()
        assertTrue(app.opens(R.id.walletFragment))
        assertTrue(app.shows("30.00"))
    }

    /** The details link under the loyalty points opens the loyalty program; she stays signed in. */
    @Test
    fun theAccountTabsPointsRowOpensTheLoyaltyProgram() {
        val app = start()
        app.walletRow().binding.firstAmount.touch()
        assertTrue(app.opens(R.id.loyaltyProgramFragment))
        assertTrue(app.shows("260"))
        assertTrue(UserSession(app.activity).isLoggedIn())
    }

    @Test
    fun theDrawerOpensTheOrders() = drawerRow(0, "#200001")

    /** The orders' empty tab (no order awaits payment) leads to the home page, out of the host's nested nav host. */
    @Test
    fun theOrdersEmptyStateLeadsHome() {
        val app = start()
        app.drawerRow(0)
        assertTrue(app.shows("#200001"))
        val orders = (app.screen() as OrdersFragment).binding!!
        orders.tabs.getTabAt(1)!!.select()
        assertTrue(app.until { orders.ordersEmptyState.visibility == View.VISIBLE })
        orders.ordersEmptyState.touch()
        assertTrue(app.until { app.host.binding!!.root.visibility == View.VISIBLE })
    }

    @Test
    fun theDrawerOpensTheWishlist() {
        StoreStart.signIn(server)
        runBlocking { AppComponentImpl.provideAnalyticsRepository((RuntimeEnvironment.getApplication() as ElmerioApplication).appComponent).addOrDeleteFavorites(101, true).single() }
        drawerRow(1, "حبوب قهوة عربية ١ كجم")
    }

    @Test
    fun theDrawerOpensTheRatings() = drawerRow(2, "#9001")

    @Test
    fun theDrawerOpensTheBrands() {
        val app = start()
        app.drawerRow(4)
        // the row's title is the store's word, saved after the host started
        assertEquals("الماركات", (app.activity.findViewById<ViewGroup>(R.id.drawerLeft)!!.let { it.getChildAt(0) as ViewGroup }.getChildAt(4) as TextView).text.toString())
        // the brands' rows are their logos
        assertTrue(app.until { (app.screen() as? BrandsFragment)?.brandsAdapter?.brands?.map { it.name } == listOf("بيت القهوة", "مختبر التقطير", "نخلة") })
    }

    /** The blog's articles, newest first: the oldest (V60) is scrolled to, as a person scrolls down to it; a category's tab. */
    @Test
    fun theDrawerOpensTheBlog() {
        val app = start()
        app.drawerRow(5)
        assertTrue(app.until { ((app.screen() as? BlogsFragment)?.binding?.recyclerView?.adapter?.itemCount ?: 0) == 3 })
        (app.screen() as BlogsFragment).binding!!.recyclerView.scrollToPosition(2)
        assertTrue(app.shows("كيف تحضر V60"))
        // a category's tab lists its articles on its first touch; "all" lists them all again
        val blog = app.screen() as BlogsFragment
        blog.binding!!.tabLayout.getTabAt(1)!!.view.touch()
        assertTrue(app.until { blog.adapter.itemCount == 2 })
        blog.binding!!.tabLayout.getTabAt(0)!!.view.touch()
        assertTrue(app.until { blog.adapter.itemCount == 3 })
    }

    private fun drawerRow(row: Int, shown: String) {
        val app = start()
        app.drawerRow(row)
        assertTrue(app.shows(shown))
    }
}
