package com.elmerio.features.store.allComments.subControllers

import com.elmerio.features.hostStoreFragment.shownRow
import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import app.productdetails.ProductDetailsItemType
import com.elmerio.features.store.productDetails.textRow
import com.elmerio.features.store.productDetails.title
import android.os.Looper
import androidx.core.os.bundleOf
import app.api.ProductApi
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import comments.CommentsAdapter
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import app.di.RetainedComponent
import app.di.ViewModelModule
import app.prefs.SchemaStore
import com.elmerio.features.splash.SplashViewModel
import kotlinx.coroutines.flow.single
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class AllCommentsSheetFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun signIn() = StoreStart.signIn(server)

    /** The product page of the Arabic coffee beans (stubs/store.json: two comments) and its comments' sheet, opened from its row. */
    private fun openComments(): AllCommentsSheetFragment {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        // the start-up work saves the store's schema, whose settings let a customer report a comment
        val viewModels = ViewModelModule(app.appComponent, RetainedComponent(app.appComponent))
        val splash = viewModels.getHiltViewModelMap()[SplashViewModel::class.java.name]!!.get() as SplashViewModel
        SchemaStore(app).saveSchema(runBlocking { splash.appDataRepository.getMobileAppSchema().single().data!! })
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val details = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to 101L) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()
        waitFor { details.title().isNotEmpty() }
        // the comments' row, scrolled to as a person scrolls the page to it
        details.textRow(ProductDetailsItemType.Comments)!!.touch()
        waitFor { (details.childFragmentManager.findFragmentByTag("AllCommentsSheetFragment") as AllCommentsSheetFragment?)?.adapter?.itemCount == 2 }
        val sheet = details.childFragmentManager.findFragmentByTag("AllCommentsSheetFragment") as AllCommentsSheetFragment
        return sheet
    }

    @Test
    fun aSignedInCustomerAddsACommentToTheProduct() {
        val sheet = openComments()
        val cell = sheet.binding!!.commentCell.binding
        cell.inputText.setText("Fresh and fruity")
        cell.editIcon.touch()

        waitFor { sheet.adapter.comments.any { it.content == "Fresh and fruity" } }
        val api = app.appComponent.provideApiClient().create(ProductApi::class.java)
        val saved = runBlocking { api.getProductComments(101L, 1, 20) }.toString()
        assertTrue(saved.contains("Fresh and fruity"))
    }

    @Test
    fun aReportedCommentLeavesTheList() {
        val sheet = openComments()
        val list = sheet.binding!!.recyclerView
        val position = sheet.adapter.comments.indexOfFirst { it.id == 502L }
        (list.shownRow(position) as CommentsAdapter.CommentViewHolder).binding.icons.touch()
        waitFor { sheet.childFragmentManager.findFragmentByTag("ReportCommentSheetFragment")?.isResumed == true }
        val report = sheet.childFragmentManager.findFragmentByTag("ReportCommentSheetFragment") as ReportCommentSheetFragment
        report.binding!!.btnCart.touch()

        waitFor { sheet.adapter.comments.none { it.id == 502L } && sheet.childFragmentManager.findFragmentByTag("ReportCommentSheetFragment") == null }
    }
}
