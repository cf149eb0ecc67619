/*
 * Packs many unrelated deferred actions into one Runnable. A caller builds it with an integer case
 * number and two untyped values, and run() casts those values to the types that case expects
 * before acting on them. The cases cover job completion, listener fan-out for player events,
 * strict-mode violations, camera capture callbacks and request tracking, worker futures, deferred
 * providers, view padding, and thread setup before running another task. Any number outside 0 to
 * 21, including negatives, falls to the final case, which calls a Callable and hands its result or
 * exception to a setter. A value of the wrong type is only caught when run() reaches that case's
 * cast.
 */
package dispatch

import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.StrictMode
import android.view.Surface
import androidx.fragment.app.strictmode.Violation
import androidx.work.impl.workers.ConstraintTrackingWorker
import callbacks.ResultCallback
import camera.CameraSessionHolder
import camera.PendingRequest
import camera.RequestTracker
import camera.UseCaseManager
import app.dispatch.CaptureCallback
import app.dispatch.CaptureResultInfo
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.elmerio.features.hostStoreFragment.views.AppAdsView
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import components.DeferredProvider
import components.ProviderCollection
import databinding.ProductDetailsBinding
import dispatchers.DispatcherHolder
import executors.ExecutorProvider
import futures.Futures
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.instrumentation.file.SessionTimestampTask
import java.util.concurrent.Callable
import listeners.CallbackEntry
import providers.Provider
import sources.PlayerEventSource
import tasks.ResultHolder
import threads.PriorityTask
import threads.ResultSetter
import utils.CaptureResult
import utils.ResourceUtils
import work.ForegroundWorker
import workfutures.SettableFuture
import workfutures.StopSignal
import workresult.FailureResult
import youtube.PlaybackQuality
import youtube.PlaybackRate
import youtube.PlayerError
import youtube.PlayerState
import youtube.YouTubePlayerHolder

/**
 * Runs one of several deferred actions, selected by [operation], on the two captured values.
 */
class RunnableDispatcher(

        val operation: Int,
        val data1: Any?,
        val data2: Any?
) : Runnable {

    override fun run() {
        when (operation) {
            // Per JobService.jobFinished, passing false says the finished job does not need to be
            // rescheduled.
            0 -> (data1 as JobInfoSchedulerService).jobFinished(data2 as JobParameters, false)
            1 -> {
                data1 as List<CallbackEntry<Boolean>>
                data2 as PlayerEventSource
                // Each entry takes the source's current value before dispatching its key, so every
                // listener gets whatever the source holds at that moment.
                data1.forEach {
                    it.value = data2.value
                    it.dispatch(it.key, it.value)
                }
            }
            2 -> {
                data2 as Violation
                // The violation is logged before it is thrown, because the throw propagates out of
                // run() to whichever thread executes this Runnable.
                SentryLogcatAdapter.d("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${data1 as String}", data2)
                throw data2
            }
            3 -> {
                data1 as YouTubePlayerHolder
                data2 as PlaybackQuality
                // Cases 3 to 7 share one shape: every listener on the holder's bridge gets the
                // bridge's instance and the new value, and only the callback differs.
                data1.bridge.listeners.forEach {
                    it.onPlaybackQualityChange(data1.bridge.instance, data2)
                }
            }
            4 -> {
                data1 as YouTubePlayerHolder
                data2 as PlaybackRate
                data1.bridge.listeners.forEach {
                    it.onPlaybackRateChange(data1.bridge.instance, data2)
                }
            }
            5 -> {
                data1 as YouTubePlayerHolder
                data2 as String
                data1.bridge.listeners.forEach {
                    it.onVideoId(data1.bridge.instance, data2)
                }
            }
            6 -> {
                data1 as YouTubePlayerHolder
                data2 as PlayerError
                data1.bridge.listeners.forEach {
                    it.onError(data1.bridge.instance, data2)
                }
            }
            7 -> {
                data1 as YouTubePlayerHolder
                data2 as PlayerState
                data1.bridge.listeners.forEach {
                    it.onStateChange(data1.bridge.instance, data2)
                }
            }
            8 -> {
                data1 as ForegroundWorker
                data2 as SettableFuture<Any?>
                // Unless the stop reason is a StopSignal, the future is completed with the
                // worker's foreground info future; otherwise it is cancelled with interruption
                // allowed, so waiters see a cancellation and get no value.
                if (data1.params.stopReason !is StopSignal) {
                    data2.set(data1.worker.foregroundInfoAsync)
                } else {
                    data2.cancel(true)
                }
            }
            9 -> {
                data1 as CameraSessionHolder
                // The callback is removed from both the listener list and the callback map, so
                // neither keeps a reference to it.
                data1.listenerRegistry.listeners.remove(data2 as CaptureCallback)
                data1.listenerRegistry.callbackMap.remove(data2)
            }
            10 -> {
                data1 as CameraSessionHolder
                // The timestamp is read once and passed into the task, and the outcome of the
                // resulting future goes to the given callback through the executor from
                // directExecutor().
                val timestamp = data1.currentTimestamp()
                val future = ResourceUtils.toFuture(SessionTimestampTask(data1, timestamp))
                val executor = ExecutorProvider.directExecutor()
                Futures.addCallback(
                        true,
                        future,
                        data2 as ResultCallback,
                        executor
                )
            }
            11 -> (data1 as CaptureCallback).onCaptureResult(data2 as CaptureResultInfo)
            12 -> (data1 as CaptureCallback).onCaptureCompleted(data2 as DispatcherHolder)
            13 -> {
                data1 as RequestTracker
                // Matches are collected first because removing from requests inside its own
                // forEach would break the iteration; with requests A, B and C where only B
                // matches, one removeAll leaves A and C, and it is skipped when nothing matched.
                val errors = HashSet<PendingRequest>()
                data1.requests.forEach {
                    if (it.matches(data2 as TotalCaptureResult)) {
                        errors.add(it)
                    }
                }
                if (errors.isNotEmpty()) {
                    data1.requests.removeAll(errors)
                }
            }
            14 -> {
                data1 as UseCaseManager
                val session = data1.pendingSession
                data2 as ResultCallback
                // With no pending session the callback gets false; otherwise the session is turned
                // into JSON and the callback gets the state's parse of that string.
                if (session == null) {
                    data2.onResult(false)
                } else {
                    val id = UseCaseManager.toJson(session)
                    data2.onResult(data1.state.parse(id))
                }
            }
            15 -> {
                data1 as Surface
                data1.release()
                data2 as SurfaceTexture
                data2.release()
            }
            16 -> {
                data1 as UseCaseManager
                data2 as String
                data1.log("Use case $data2 INACTIVE", null)
                val useCases = data1.state.useCases
                // A use case stays in the map only if it is retained: a retained one is kept with
                // active set to false, and any other is dropped. An unknown name leaves the map
                // unchanged, but refresh() still runs.
                if (useCases.containsKey(data2)) {
                    val state = useCases[data2]!!
                    state.active = false
                    if (!state.retained) {
                        useCases.remove(data2)
                    }
                }
                data1.refresh()
            }
            17 -> {
                data1 as ConstraintTrackingWorker
                data2 as CaptureResult
                // Holding the worker's lock keeps the stopped check and the completion together
                // against other code that takes the same lock; a stopped worker fails with
                // FailureResult and does not deliver the capture result.
                synchronized(data1.lock) {
                    if (data1.stopped) {
                        data1.future.setFailure(FailureResult())
                    } else {
                        data1.future.set(data2)
                    }
                }
            }
            18 -> {
                data1 as DeferredProvider
                data2 as Provider<Any?>
                // The provider must still hold the UNINITIALIZED marker, or check throws
                // IllegalStateException with this message, so a second provide fails.
                check(data1.provider === DeferredProvider.UNINITIALIZED) { "provide() can be called only once." }
                // Inside the lock the listener is taken and cleared and the provider is stored.
                // onProvided runs only after the lock is released. A null listener makes the !!
                // throw after the provider has already been stored.
                synchronized(data1) {
                    val listener = data1.listener
                    data1.listener = null
                    data1.provider = data2
                    listener!!
                }.onProvided(data2)
            }
            19 -> {
                data1 as ProviderCollection<Any?>
                data2 as Provider<Any?>
                // While values is null the provider waits in pending; once values exists, the
                // provider is resolved right away with get(), inside the lock, and its result is
                // added.
                synchronized(data1) {
                    val actualItems = data1.values
                    if (actualItems == null) {
                        data1.pending.add(data2)
                    } else {
                        actualItems.add(data2.get())
                    }
                }
            }
            20 -> {
                data1 as ProductDetailsFragment
                var binding = data1.binding
                data2 as AppAdsView
                run {
                    // The content layout's top padding is set to the ad view's current height, and
                    // the other sides to zero: a view 120 units tall gives top padding 120.
                    // Nothing happens if the binding, its content binding or the layout is null.
                    if (binding != null) {
                        binding as ProductDetailsBinding
                        binding.contentBinding?.let {
                            var binding1 = it.contentLayout
                            if (binding1 != null) {
                                binding1.setPadding(0, data2.height, 0, 0)
                            }
                        }
                    }
                }
            }
            21 -> {
                data1 as PriorityTask
                // The priority and the optional thread policy are applied to the current thread
                // before the wrapped task runs; a null policy leaves the existing one, and neither
                // is restored afterwards.
                android.os.Process.setThreadPriority(data1.priority)
                data1.threadPolicy?.let {
                    StrictMode.setThreadPolicy(it)
                }
                (data2 as Runnable).run()
            }
            else -> { // callable
                data1 as Callable<*>
                data2 as ResultHolder
                // An Exception from call() or from setResult goes to setException instead of
                // escaping run(); throwables that are not Exceptions, such as Errors, are not
                // caught.
                try {
                    val result = (data1 as Callable<Any?>).call()
                    (data2.setter as ResultSetter<Any?>).setResult(result)
                } catch (t: Exception) {
                    (data2.setter as ResultSetter<Any?>).setException(t)
                }
            }
        }
    }

}
