package com.elmerio.features.store.settings.subControllers

import com.elmerio.features.hostStoreFragment.touch
import android.os.Bundle
import android.os.Looper
import app.di.AppComponentImpl
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.models.StoreAbout
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class SettingsOptionsSheetFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** Opens the sheet on [section]; taps its row [index]; what each callback was handed. */
    private fun tap(section: StoreAbout, index: Int): Pair<StoreAbout?, StoreAbout?> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var page: StoreAbout? = null
        var link: StoreAbout? = null
        val sheet = SettingsOptionsSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable("parent_store_about", section)
                putParcelableArrayList("store_about_list", section.items)
            }
            onPagesSelected = { page = it }
            onLinkSelected = { link = it }
        }
        sheet.show(activity.supportFragmentManager, "options")
        shadowOf(Looper.getMainLooper()).idle()
        sheet.binding!!.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView.touch()
        return page to link
    }

    @Test
    fun aPageGoesToThePagesCallbackAndALinkToTheLinksOne() {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        val about = runBlocking { AppComponentImpl.provideWishlistRepository(app.appComponent).getStoreAbout().single() }.data!!

        // stubs/store.json: the "pages" section holds pages 1 and 2; "social" the store's accounts
        val (page, noLink) = tap(about.single { it.type == StoreAbout.ContactType.Pages }, 1)
        assertEquals("2", page?.id)
        assertEquals(null, noLink)

        val (noPage, link) = tap(about.single { it.id == "social" }, 0)
        assertEquals(null, noPage)
        assertEquals("https://instagram.example/qahwa.more", link?.url)
    }
}
