package app.handlers2

import A.TextBindingAdapters
import V7.IncludedLayouts
import Aa.EmptyStateListBaseBinding
import Aa.DependencyScope
import Aa.SearchListBinding
import Aa.ListStateBinding
import Aa.FragmentEmptyBinding
import Aa.MainListBinding
import Bd.ImageScale
import C.CaptureSurface
import Y6.TaskListener
import o7.CaptureResult
import t.CaptureSessionBase
import F.DeferredCallback
import F.CompletedFuture
import F.Futures
import f6.EventFilter
import c6.EventCategory
import m6.EventRow
import m6.EventConsumer
import m6.EventMetadata
import m6.EventRepository
import n6.EventProcessor
import N6.ModuleCallback
import X3.ValueCallback
import X6.MenuTabItem
import X6.MenuTabListener
import G.TraceBaggage
import y7.TraceListener
import y7.TraceInterceptor
import K.ScopedListener
import g8.NamedPair
import o1.ContextNameProvider
import r7.LayoutUtils
import B.FooterBinding
import U3.RetryHandle
import i6.ErrorReason
import l6.EventStorageHolder
import g7.ReviewResult
import g7.ReviewInfo
import g7.ReviewResultReceiver
import r4.PaymentIconBinding
import T.TopicStore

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
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.features.store.wishList.WishListViewModel
import com.elmerio.models.StoreCategory
import com.elmerio.views.widgets.ElmerioTextView
import com.smartlook.lf_2
import com.smartlook.sdk.smartlook.SmartlookBase
import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewState
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity

import io.sentry.D0_2
import io.sentry.F0_2
import io.sentry.H0_2
import io.sentry.M_2
import io.sentry.S_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.w_2
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.b0_2
import io.sentry.c1_2
import io.sentry.h0_2
import io.sentry.protocol.t_2
import io.sentry.q1_2
import io.sentry.v1_2

import java.io.File
import java.io.FileOutputStream
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

class DispatchHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : lf_2.b_2,
    ModuleCallback,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    ValueCallback,
    TraceListener<Any?>,
    b0_2,
    F0_2,
    H0_2,
    io.sentry.instrumentation.file.a_2<Any?>,
    D0_2,
    EventProcessor<Any?>,
    EventConsumer<Any?, Any?>,
    MenuTabListener,
    DeferredCallback<Any?, Any?> {

    override fun a(): String = when (kind) {
        0 -> SmartlookBase.X(target as SmartlookSensitivity, payload as Array<Class<*>>)
        1 -> SmartlookBase.D(target as SmartlookSensitivity, payload as Array<View>)
        else -> SmartlookBase.C0(target as String, payload as ViewState)
    }

    override fun transform(state: Any?): Any? {
        val db = state as SQLiteDatabase
        val repo = target as EventRepository
        val query = repo.config
        val filter = payload as EventFilter

        var rows = repo.loadEvents(db, filter, query.batchSize)
        // Fill the remaining room with events of the other priorities
        for (category in EventCategory.values()) {
            if (category == filter.priority) continue
            val remaining = query.batchSize - rows.size
            if (remaining <= 0) break

            val fallbackFilter = EventFilter.builder().apply {
                setBackend(filter.backend)
                setPriority(category)
                data = filter.extras
            }.build()
            rows.addAll(repo.loadEvents(db, fallbackFilter, remaining))
        }

        val metaById = HashMap<Long, MutableSet<EventMetadata>>()
        val idList = StringBuilder("event_id IN (")
        for (i in rows.indices) {
            idList.append(rows[i].id)
            if (i < rows.size - 1) idList.append(',')
        }
        idList.append(')')

        val cursor = db.query(
            "event_metadata", arrayOf("event_id", "name", "value"),
            idList.toString(), null, null, null, null
        )
        try {
            with(cursor) {
                while (moveToNext()) {
                    val id = getLong(0)
                    val bag = metaById.getOrPut(id) { HashSet() }
                    bag.add(EventMetadata(getString(1), getString(2)))
                }
            }
        } finally {
            cursor.close()
        }

        val it = rows.listIterator()
        while (it.hasNext()) {
            val row = it.next()
            val bag = metaById[row.id] ?: continue
            val propsBuilder = row.event.toBuilder()
            for (m in bag) {
                propsBuilder.addMetadata(m.name, m.value)
            }
            it.set(EventRow(row.id, row.context, propsBuilder.build()))
        }
        return rows
    }

    override fun d(headers: FooterBinding) {
        val trace = headers.baggage as TraceBaggage?
        val cfg = target as q1_2
        val owner = if (trace != null) trace else {
            val created = TraceBaggage(cfg.logger)
            headers.baggage = created
            created
        }

        if (owner.mutable) {
            val ctx = payload as M_2
            val txTrace = ctx.i()
            val actor = ctx.getUser()

            owner.put("sentry-trace_id", (txTrace.traceId as t_2).toString())
            owner.put("sentry-public_key", IncludedLayouts(cfg.dsn, 15).data as String)
            owner.put("sentry-release", cfg.release)
            owner.put("sentry-environment", cfg.environment)
            owner.put("sentry-user_segment", if (actor != null) TraceBaggage.userSegmentOf(actor) else null)
            owner.put("sentry-transaction", null)
            owner.put("sentry-sample_rate", null)
            owner.put("sentry-sampled", null)
            owner.mutable = false
        }
    }

    override fun apply(raw: Any?): CaptureResult<Any?> {
        val surfaces = raw as List<*>
        val node = target as CaptureSessionBase

        TextBindingAdapters.debug("SyncCaptureSessionBase", "[$node] getSurface...done")

        return if (surfaces.contains(null)) {
            val badIdx = surfaces.indexOf(null)
            val offending = (payload as List<*>)[badIdx] as CaptureSurface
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
            Futures.immediateValue<Any?>(surfaces)
        }
    }

    override fun a(scope: S_2) {
        when (kind) {
            11 -> {
                val node = target as v1_2
                if (scope === node) (payload as M_2).g()
            }
            14 -> {
                val wrapper = target as io.sentry.android.core.internal.gestures.e_2
                if (scope === wrapper.h) (payload as M_2).g()
            }
            else -> {
                val sc = target as SentryNavigationListener
                val fe = payload as M_2
                if (scope == sc.g) fe.g()
            }
        }
    }

    override fun populateTab(tab: MenuTabItem, index: Int) {
        val label = (target as ArrayList<StoreCategory>)[index].getName()
        if (label != null) {
            val view = ElmerioTextView(tab.view.getContext(), null)
            with(view) {
                text = label
                setGravity(17)
                setMaxLines(1)
                ellipsize = TextUtils.TruncateAt.END
                val pad = LayoutUtils.dpToPx(5f)
                val color = LayoutUtils.colorOf(view, 2131099751)
                setTextColor(color)
                setPadding(pad, 0, pad, 0)
                layoutParams = LayoutUtils.layoutParams(ImageScale.WRAP, ImageScale.FILL)
            }
            tab.setCustomView(view)
        }
    }

    override fun then(result: Task<Any?>): Any? {
        val repo = target as com.google.firebase.messaging.g_2
        val broadcast = payload as String
        synchronized(repo) {
            (repo.b as TopicStore).remove(broadcast)
        }
        return result
    }

    override fun onComplete(result: Task<Any?>) {
        val intent = payload
        val host = target
        when (kind) {
            4 -> (host as com.google.firebase.messaging.f_2).a(intent as Intent)
            else -> {
                val code = result
                val ui = host as PaymentIconBinding
                val activity = intent as MainActivity
                if (code.q()) {
                    val reviewResult = code.m() as ReviewResult
                    Objects.toString(reviewResult)
                    val purchaseInfo = reviewResult as ReviewInfo

                    val signal: Task<*> = if (purchaseInfo.isNoOp) {
                        Tasks.f<Any?>(null)
                    } else {
                        val flow = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                        flow.putExtra("confirmation_intent", purchaseInfo.pendingIntent)
                        flow.putExtra(
                            "window_flags",
                            activity.getWindow().getDecorView().getWindowSystemUiVisibility()
                        )
                        val completion = TaskCompletionSource<Any>()
                        flow.putExtra("result_receiver", ReviewResultReceiver(ui.handler as Handler, completion))
                        activity.startActivity(flow)
                        completion.a
                    }
                    signal.b(TaskListener(12))
                }
            }
        }
    }

    override fun k(scope: M_2) {
        when (kind) {
            13 -> {
                val tap = target as io.sentry.android.core.internal.gestures.e_2
                scope.o(ScopedListener(tap, scope, payload as S_2, 14))
            }
            else -> {
                val registry = scope.n(DispatchHandler(19, payload as q1_2, scope))
                (target as RetryHandle).context = registry
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            23 -> {
                val fragment = target as NotificationsFragment
                val swipe = payload as ListStateBinding
                if (fragment.userShared.isLoggedIn()) {
                    fragment.vm().loadNotifications()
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
                    if (swipe.tabs.getSelectedTabPosition() == 0) {
                        fragment.vm().loadFirstTabOrders()
                    } else {
                        fragment.vm().loadSecondTabOrders()
                    }
                }
            }
            6 -> {
                val binder = target as MainListBinding
                val swipe = payload as SearchFragment
                binder.refreshLayout.isRefreshing = false
                swipe.vm().search(
                    swipe.keyword, swipe.slug,
                    pageSize = if (swipe.hasMore) 20 else 7
                )
            }
            28 -> {
                val fragment = target as MenuSearchFragment
                val swipe = payload as SearchListBinding
                fragment.vm().paging.setCurrentPage(1)
                fragment.vm().search(swipe.searchInput.getText().toString())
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

    override fun resolveTraced(scope: DependencyScope): Any? {
        return when (kind) {
            7 -> {
                val ctx = scope.get(Context::class.java) as Context
                val name = (payload as ContextNameProvider).extract(ctx)
                NamedPair(target as String, name)
            }
            else -> {
                val label = target as String
                val interceptor = payload as TraceInterceptor
                try {
                    Trace.beginSection(label)
                    interceptor.factory.resolveTraced(scope)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    override fun fetchValue(): Any? {
        val backup = payload as h0_2
        return try {
            backup.Z()
        } catch (ignored: Exception) {
            try {
                backup.Q()
            } catch (ignoredAgain: Exception) {
                backup.e0()
            }
        }
    }

    override fun call(): Any? = when (kind) {
        16 -> {
            val holder = target as io.sentry.instrumentation.file.d_2
            holder.d.read(payload as ByteArray)
        }
        17 -> {
            val holder = target as io.sentry.instrumentation.file.d_2
            val value = holder.d.read()
            (payload as AtomicInteger).set(value)
            if (value != -1) 1 else 0
        }
        else -> {
            val holder = target as io.sentry.instrumentation.file.e_2
            val buf = payload as ByteArray
            holder.d.write(buf)
            buf.size
        }
    }

    override fun e(event: Any?) {
        event as w_2
        val cache: io.sentry.cache.c_2 = target as io.sentry.android.core.cache.a_2
        val timestamp = event.g

        val opts = payload as SentryAndroidOptions
        opts.logger.l(
            c1_2.DEBUG,
            "Writing last reported ANR marker with timestamp %d", timestamp
        )

        val opt2 = cache.d
        val cacheDir = opt2.cacheDirPath
        if (cacheDir == null) {
            opt2.logger.l(
                c1_2.DEBUG,
                "Cache dir path is null, the ANR marker will not be written"
            )
        } else {
            val marker = File(cacheDir, "last_anr_report")
            try {
                FileOutputStream(marker).use { out ->
                    val charset = io.sentry.cache.c_2.j
                    val text = timestamp.toString()
                    out.write(text.toByteArray(charset))
                    out.flush()
                }
            } catch (t: Throwable) {
                opt2.logger.g(c1_2.ERROR, "Error writing the ANR marker to the disk", t)
            }
        }
    }

    override fun execute(): Any? {
        when (kind) {
            21 -> {
                val store = (target as EventStorageHolder).eventStore as EventRepository
                val ids = (payload as Iterable<Long?>).iterator()
                if (ids.hasNext()) {
                    val idList = EventRepository.toInClause(payload as Iterable<Long?>)
                    val sql = "DELETE FROM events WHERE _id in $idList"
                    store.getDatabase().compileStatement(sql).execute()
                }
            }
            else -> {
                val holder = target as EventStorageHolder
                val entries = (payload as Map<*, *>).entries.iterator()
                while (entries.hasNext()) {
                    val e = entries.next()
                    val ts = (e.value as Int).toLong()
                    val reason = ErrorReason.INVALID_PAYLOD
                    val eventId = e.key as String
                    val repo = holder.metricsStore as EventRepository
                    repo.recordDropped(ts, reason, eventId)
                }
            }
        }
        return null
    }
}
