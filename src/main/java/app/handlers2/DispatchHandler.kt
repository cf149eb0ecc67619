/*
 * Bundles many small callbacks into one class: each instance holds a kind code, a target and a
 * payload, and every interface method casts those two values to the types its callback needs. The
 * kind only picks a branch in methods that serve several callbacks (message, accept for
 * transactions, onComplete, run, onRefresh, create, call, execute); the other methods ignore it.
 * The callbacks read and delete events in the data transport store, fill Sentry scopes and
 * baggage, check CameraX surfaces, hook Firebase components and tasks, label tabs and refresh
 * store screens. run builds a second instance of kind 19 and hands it to withPropagationContext,
 * which is how accept(PropagationContext) is reached. Pairing a kind with the wrong target or
 * payload types fails with ClassCastException at the first cast.
 */
package app.handlers2

import androidx.camera.core.Logger
import app.databinding.EmptyStateListBaseBinding
import com.google.firebase.components.ComponentContainer
import app.databinding.SearchListBinding
import app.databinding.ListStateBinding
import app.databinding.FragmentEmptyBinding
import app.databinding.MainListBinding
import app.di.ImageScale
import com.google.common.util.concurrent.ListenableFuture
import androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl
import com.google.common.util.concurrent.AsyncFunction
import futures.CompletedFuture
import com.google.common.util.concurrent.Futures
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Metadata
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import io.sentry.util.HintUtils.SentryConsumer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import io.sentry.Baggage
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
import utils.LayoutUtils
import io.sentry.PropagationContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Trace
import android.text.TextUtils
import android.view.View
import androidx.camera.core.impl.DeferrableSurface

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.features.store.wishList.WishListViewModel
import com.elmerio.models.StoreCategory
import com.elmerio.views.widgets.ElmerioTextView
import com.smartlook.sdk.smartlook.LogMessage
import com.smartlook.sdk.smartlook.SmartlookBase
import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewState
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity

import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.ObjectReader
import io.sentry.Scope.IWithPropagationContext
import io.sentry.Scope.IWithTransaction
import io.sentry.ScopeCallback
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SentryTracer
import io.sentry.android.core.AnrV2Integration.AnrV2Hint
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.SentryId

import java.io.File
import java.io.FileOutputStream
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/** Sentry 8's baggage takes its entries through set(). */
private fun Baggage.put(key: String, value: String?) = set(key, value)

/**
 * All three values are fixed at construction and read only through casts, so each caller must
 * match the kind to the target and payload types its branch expects.
 */
class DispatchHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : LogMessage,
    SentryConsumer<Any?>,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    OnRefreshListener,
    ComponentFactory<Any?>,
    IWithPropagationContext,
    IWithTransaction,
    ScopeCallback,
    Callable<Any?>,
    CriticalSection<Any?>,
    Function<Any?, Any?>,
    TabConfigurationStrategy,
    AsyncFunction<Any?, Any?> {

    // Kinds 0 and 1 pass a SmartlookSensitivity with an array of classes or of views. Every other
    // kind passes a String with a ViewState. The SmartlookBase call's string becomes the log
    // message.
    override fun message(): String = when (kind) {
        0 -> SmartlookBase.X(target as SmartlookSensitivity, payload as Array<Class<*>>)
        1 -> SmartlookBase.D(target as SmartlookSensitivity, payload as Array<View>)
        else -> SmartlookBase.C0(target as String, payload as ViewState)
    }

    // Loads up to batchSize persisted events for the payload context and tops the batch up with
    // events of the other priorities on the same backend. It then attaches each event's metadata
    // rows and returns the same list.
    override fun transform(state: Any?): Any? {
        val db = state as SQLiteDatabase
        val repo = target as SQLiteEventStore
        val query = repo.config
        val filter = payload as TransportContext

        // The requested priority is loaded first, so its events lead the batch.
        var rows = repo.loadEvents(db, filter, query.batchSize)
        // Fill the remaining room with events of the other priorities
        for (category in Priority.values()) {
            // That priority was already loaded above, so it is not queried twice.
            if (category == filter.priority) continue
            // Example: with batchSize 10 and 7 rows loaded, remaining is 3 and the next priority
            // is asked for at most 3. Once the batch is full, the loop stops before any further
            // query.
            val remaining = query.batchSize - rows.size
            if (remaining <= 0) break

            // Same backend and extras as the payload context, with only the priority swapped.
            val fallbackFilter = TransportContext.builder().apply {
                setBackend(filter.backend)
                setPriority(category)
                data = filter.extras
            }.build()
            rows.addAll(repo.loadEvents(db, fallbackFilter, remaining))
        }

        // Metadata grouped by event id; the set drops repeated name/value pairs.
        val metaById = HashMap<Long, MutableSet<Metadata>>()
        // Builds a selection such as event_id IN (4,9,12) from the batch ids, with commas only
        // between ids.
        val idList = StringBuilder("event_id IN (")
        for (i in rows.indices) {
            idList.append(rows[i].id)
            if (i < rows.size - 1) idList.append(',')
        }
        idList.append(')')

        // The id list is inlined in the selection, so no selection arguments are passed.
        val cursor = db.query(
            "event_metadata", arrayOf("event_id", "name", "value"),
            idList.toString(), null, null, null, null
        )
        // The finally block closes the cursor even when reading a row throws.
        try {
            with(cursor) {
                while (moveToNext()) {
                    val id = getLong(0)
                    val bag = metaById.getOrPut(id) { HashSet() }
                    bag.add(Metadata(getString(1), getString(2)))
                }
            }
        } finally {
            cursor.close()
        }

        // ListIterator.set swaps each event in place, so the batch keeps its order. Events without
        // metadata stay as loaded.
        val it = rows.listIterator()
        while (it.hasNext()) {
            val row = it.next()
            val bag = metaById[row.id] ?: continue
            val propsBuilder = row.event.toBuilder()
            for (m in bag) {
                propsBuilder.addMetadata(m.name, m.value)
            }
            // The rebuilt event keeps its id and context; only its payload gains the metadata
            // entries.
            it.set(PersistedEvent(row.id, row.context, propsBuilder.build()))
        }
        return rows
    }

    // Writes trace, key, release, environment and segment entries into the context's baggage,
    // taking values from the options in target and the scope in payload, then freezes the baggage.
    override fun accept(headers: PropagationContext) {
        val trace = headers.baggage as Baggage?
        val cfg = target as SentryOptions
        // Sentry 8 gives every propagation context its baggage
        val owner = trace ?: Baggage(cfg.logger)

        // Frozen baggage is left as it is; after freeze() isMutable is false, so this block runs
        // at most once per baggage.
        if (owner.isMutable) {
            val ctx = payload as IScope
            val txTrace = ctx.propagationContext
            val actor = ctx.getUser()

            owner.put("sentry-trace_id", (txTrace.traceId as SentryId).toString())
            owner.put("sentry-public_key", java.net.URI(cfg.dsn).userInfo?.substringBefore(':'))
            owner.put("sentry-release", cfg.release)
            owner.put("sentry-environment", cfg.environment)
            // Null when the scope has no user or the user's data holds no segment entry.
            owner.put("sentry-user_segment", actor?.data?.get("segment"))
            owner.put("sentry-transaction", null)
            owner.put("sentry-sample_rate", null)
            owner.put("sentry-sampled", null)
            owner.freeze()
        }
    }

    // Checks the surfaces resolved for a capture session. A null entry fails with
    // SurfaceClosedException, an empty list fails with IllegalArgumentException, and otherwise the
    // list is passed on as an already finished future.
    override fun apply(raw: Any?): ListenableFuture<Any?> {
        val surfaces = raw as List<*>
        val node = target as SynchronizedCaptureSessionBaseImpl

        Logger.d("SyncCaptureSessionBase", "[$node] getSurface...done")

        // The null check comes before the empty check. The payload list must line up with the
        // surfaces by index: for surfaces [s0, null] and payload [d0, d1], the error names d1.
        return if (surfaces.contains(null)) {
            val badIdx = surfaces.indexOf(null)
            val offending = (payload as List<*>)[badIdx] as DeferrableSurface
            CompletedFuture(
                DeferrableSurface.SurfaceClosedException("Surface closed", offending),
                1
            )
        } else if (surfaces.isEmpty()) {
            CompletedFuture(
                IllegalArgumentException("Unable to open capture session without surfaces"),
                1
            )
        } else {
            Futures.immediateFuture(surfaces)
        }
    }

    // Clears the scope's transaction only when the one passed in is the transaction held in
    // target, so any other transaction bound to the scope stays. Kinds 11 and 14 compare by
    // identity; other kinds use equals.
    override fun accept(scope: ITransaction?) {
        when (kind) {
            11 -> {
                val node = target as SentryTracer
                if (scope === node) (payload as IScope).clearTransaction()
            }
            14 -> {
                // the gesture listener's transaction (Sentry 8 keeps the listener's field private)
                if (scope === target) (payload as IScope).clearTransaction()
            }
            else -> {
                // the navigation listener's transaction (Sentry 8 keeps the listener's field private)
                val fe = payload as IScope
                if (scope == target) fe.clearTransaction()
            }
        }
    }

    // Gives the tab at index a one-line text view showing that category's name, cut with an
    // ellipsis at the end. A category whose name is null keeps the tab's default view. The index
    // must be inside the target list.
    override fun onConfigureTab(tab: Tab, index: Int) {
        val label = (target as ArrayList<StoreCategory>)[index].name
        if (label != null) {
            val view = ElmerioTextView(tab.view.getContext(), null)
            with(view) {
                text = label
                setGravity(17)
                setMaxLines(1)
                ellipsize = TextUtils.TruncateAt.END
                // Five dp of padding on the left and right only.
                val pad = LayoutUtils.dpToPx(5f)
                val color = LayoutUtils.getColor(view, 2131099751)
                setTextColor(color)
                setPadding(pad, 0, pad, 0)
                layoutParams = LayoutUtils.layoutParams(ImageScale.WRAP, ImageScale.FILL)
            }
            tab.setCustomView(view)
        }
    }

    // Runs when a token request task ends. It removes the request's key from the deduplicator's
    // map, then returns the finished task itself as the continuation's result.
    override fun then(result: Task<Any?>): Any? {
        val repo = target as com.google.firebase.messaging.RequestDeduplicator
        val broadcast = payload as String
        // The deduplicator object is the lock, so the removal holds the same monitor as any other
        // code that synchronizes on it.
        synchronized(repo) {
            repo.getTokenRequests.remove(broadcast)
        }
        return result
    }

    // Kind 4 tells the intent service that the payload intent's work is finished. Other kinds read
    // the task as a ReviewInfo request and, only on success, start the review flow over the
    // payload activity. A failed task does nothing.
    override fun onComplete(result: Task<Any?>) {
        val intent = payload
        val host = target
        when (kind) {
            4 -> (host as com.google.firebase.messaging.EnhancedIntentService).finishTask(intent as Intent)
            else -> {
                val code = result
                val ui = host as ReviewManager
                val activity = intent as MainActivity
                if (code.isSuccessful) {
                    val reviewResult = code.result as ReviewInfo
                    Objects.toString(reviewResult)
                    val purchaseInfo = reviewResult as ReviewInfo

                    // Play shows its review dialog over the activity (or nothing, when it won't ask now)
                    val signal: Task<*> = ui.launchReviewFlow(activity, purchaseInfo)
                    // Play doesn't say whether a review was left: the flow's end needs nothing more
                    signal.addOnCompleteListener { }
                }
            }
        }
    }

    // Kind 13 binds the payload transaction only while the scope has none. Other kinds pass a kind
    // 19 handler to withPropagationContext, which fills the baggage, and store that call's result
    // in the AtomicReference target.
    override fun run(scope: IScope) {
        when (kind) {
            13 -> {
                // bind the gesture's transaction to the scope unless one is bound already
                scope.withTransaction { if (it == null) scope.transaction = payload as ITransaction }
            }
            else -> {
                val registry = scope.withPropagationContext(DispatchHandler(19, payload as SentryOptions, scope))
                (target as AtomicReference<Any?>).set(registry)
            }
        }
    }

    // Each kind refreshes a different screen. Screens that need a login show the spinner and
    // reload only for a logged-in user; otherwise they just hide the spinner.
    override fun onRefresh() {
        when (kind) {
            23 -> {
                val fragment = target as NotificationsFragment
                val swipe = payload as ListStateBinding
                if (fragment.userShared.isLoggedIn()) {
                    fragment.viewModel.loadNotifications()
                    swipe.refreshLayout.isRefreshing = true
                } else {
                    swipe.refreshLayout.isRefreshing = false
                }
            }
            27 -> {
                val fragment = target as OrdersFragment
                val swipe = payload as FragmentEmptyBinding
                if (fragment.userShared.isLoggedIn()) {
                    (fragment.binding as FragmentEmptyBinding?)?.refreshLayout?.isRefreshing = true
                    // Tab position 0 loads the first tab's orders; any other position loads the
                    // second tab's.
                    if (swipe.tabs.getSelectedTabPosition() == 0) {
                        fragment.viewModel.loadFirstTabOrders()
                    } else {
                        fragment.viewModel.loadSecondTabOrders()
                    }
                } else {
                    swipe.refreshLayout.isRefreshing = false
                }
            }
            6 -> {
                val binder = target as MainListBinding
                val swipe = payload as SearchFragment
                // The spinner is hidden right away, before the search runs.
                binder.refreshLayout.isRefreshing = false
                swipe.viewModel.searchProducts(
                    swipe.searchText, swipe.selectedSort,
                    limit = if (swipe.showAllResults) 20 else 7
                )
            }
            28 -> {
                val fragment = target as MenuSearchFragment
                val swipe = payload as SearchListBinding
                // Resetting to page 1 before the search makes the refresh start from the first
                // page of results.
                fragment.viewModel.pagination.currentPage = 1
                fragment.viewModel.search(swipe.searchInput.getText().toString())
            }
            else -> {
                val fragment = target as WishListFragment
                val swipe = payload as EmptyStateListBaseBinding
                if (fragment.userShared.isLoggedIn()) {
                    swipe.refreshLayout.isRefreshing = true
                    (fragment.wishlistModel.value as WishListViewModel).loadWishList(true)
                } else {
                    swipe.refreshLayout.isRefreshing = false
                }
            }
        }
    }

    // Kind 7 builds a LibraryVersion named by target, with the version that the payload extractor
    // reads from the container's Context. Other kinds run the payload component's own factory
    // inside a trace section labelled with target.
    override fun create(scope: ComponentContainer): Any? {
        return when (kind) {
            7 -> {
                val ctx = scope.get(Context::class.java) as Context
                val name = (payload as VersionExtractor<Context>).extract(ctx)
                LibraryVersion(target as String, name)
            }
            else -> {
                val label = target as String
                val interceptor = payload as Component<*>
                try {
                    Trace.beginSection(label)
                    interceptor.factory.create(scope)
                } finally {
                    // Ending the section in finally keeps begin and end paired even when the
                    // factory throws.
                    Trace.endSection()
                }
            }
        }
    }

    // Reads a number from the payload reader. A value that nextInt rejects is retried with
    // nextDouble, and nextLong runs only when both throw; an exception from nextLong is not caught
    // here.
    fun fetchValue(): Any? {
        val backup = payload as ObjectReader
        return try {
            backup.nextInt()
        } catch (ignored: Exception) {
            try {
                backup.nextDouble()
            } catch (ignoredAgain: Exception) {
                backup.nextLong()
            }
        }
    }

    // Kind 16 reads into the payload buffer and returns the byte count from FileInputStream.read,
    // which is -1 at end of stream. Kind 17 reads one byte into the AtomicInteger and returns 1,
    // or 0 at end of stream. Other kinds write the whole buffer and return its length.
    override fun call(): Any? = when (kind) {
        16 -> {
            val holder = target as java.io.FileInputStream
            holder.read(payload as ByteArray)
        }
        17 -> {
            val holder = target as java.io.FileInputStream
            val value = holder.read()
            (payload as AtomicInteger).set(value)
            // At end of stream the AtomicInteger holds -1 and the call returns 0.
            if (value != -1) 1 else 0
        }
        else -> {
            val holder = target as java.io.FileOutputStream
            val buf = payload as ByteArray
            holder.write(buf)
            buf.size
        }
    }

    // Writes the ANR hint's timestamp as decimal UTF-8 text to last_anr_report in the cache
    // directory, replacing its old content; a timestamp of 12345 becomes five bytes "12345". With
    // no cache directory it only logs, and write errors are logged, not thrown.
    override fun accept(event: Any) {
        event as AnrV2Hint
                val timestamp = event.timestamp()

        val opts = payload as SentryAndroidOptions
        opts.logger.log(
            SentryLevel.DEBUG,
            "Writing last reported ANR marker with timestamp %d", timestamp
        )

        val opt2 = opts
        val cacheDir = opt2.cacheDirPath
        if (cacheDir == null) {
            opt2.logger.log(
                SentryLevel.DEBUG,
                "Cache dir path is null, the ANR marker will not be written"
            )
        } else {
            val marker = File(cacheDir, "last_anr_report")
            try {
                // use closes the stream even when the write or flush throws.
                FileOutputStream(marker).use { out ->
                    val charset = Charsets.UTF_8
                    val text = timestamp.toString()
                    out.write(text.toByteArray(charset))
                    out.flush()
                }
            } catch (t: Throwable) {
                opt2.logger.log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", t)
            }
        }
    }

    // Kind 21 deletes the payload event ids from the events table in one statement. Other kinds
    // record each map entry as a dropped event with the INVALID_PAYLOD reason, passing the entry's
    // Int value widened to Long and its String key. Both kinds return null.
    override fun execute(): Any? {
        when (kind) {
            21 -> {
                val store = (target as Uploader).eventStore as SQLiteEventStore
                val ids = (payload as Iterable<Long?>).iterator()
                // An empty id collection is skipped, so no DELETE is compiled for it.
                if (ids.hasNext()) {
                    val idList = SQLiteEventStore.toInClause(payload as Iterable<Long?>)
                    val sql = "DELETE FROM events WHERE _id in $idList"
                    store.getDatabase().compileStatement(sql).execute()
                }
            }
            else -> {
                val holder = target as Uploader
                val entries = (payload as Map<*, *>).entries.iterator()
                while (entries.hasNext()) {
                    val e = entries.next()
                    val ts = (e.value as Int).toLong()
                    val reason = Reason.INVALID_PAYLOD
                    val eventId = e.key as String
                    val repo = holder.metricsStore as SQLiteEventStore
                    repo.recordDropped(ts, reason, eventId)
                }
            }
        }
        return null
    }
}
