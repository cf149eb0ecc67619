package com.elmerio.features.store.categories

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.ApiConfig
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.categories.CategoryViewHolder
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class CategoriesFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** Runs the main looper while the requests run on IO threads, until [done] or 10 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun row(list: RecyclerView, position: Int) = (list.findViewHolderForAdapterPosition(position) as CategoryViewHolder).binding

    @Test
    fun showsTheStoresCategoriesAndARowOpensToItsSubCategories() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = CategoriesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.listView
        until { list.childCount > 0 }

        // stubs/store.json: the offers first, then the store's categories
        assertEquals("العروض", row(list, 0).title.text.toString())
        val coffee = row(list, 1)
        assertEquals("القهوة والشاي", coffee.title.text.toString())
        assertEquals(View.GONE, coffee.list.visibility)

        // a tap opens the row on its three sub-categories (the chevron turns up), a second tap closes it
        coffee.root.touch()
        until { coffee.list.childCount == 3 }
        assertEquals(View.VISIBLE, coffee.list.visibility)
        val first = coffee.list.getChildViewHolder(coffee.list.getChildAt(0)) as CategoryViewHolder
        assertEquals("حبوب القهوة", first.binding.title.text.toString())
        assertEquals(R.drawable.chevron_up, shadowOf(coffee.image.drawable).createdFromResId)
        // the open row's head (its name), not its middle, which now holds the sub-categories
        coffee.title.touch()
        assertEquals(R.drawable.chevron_down, shadowOf(coffee.image.drawable).createdFromResId)
    }
}
