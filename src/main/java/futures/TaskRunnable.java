/*
 * Runs one of many small deferred actions, chosen by kind, with target and payload cast to
 * whatever that kind needs. Instances are posted to executors, handlers or future listeners;
 * Futures.addCallback, for example, builds kind 0 to deliver a finished future's outcome to a
 * FutureCallback. The kinds cover delivering future outcomes, broadcasting state, first-draw
 * tracking, stopping an activity through reflection, resuming coroutines, paced adapter insertion,
 * work scheduling and foreground updates, reference cleanup, and ML Kit task completion and
 * release. If the arguments do not match their kind, the casts fail with ClassCastException when
 * the runnable runs.
 */
package futures;

import startup.StartupTracker;

import flow.StateBroadcaster;
import flow.StateValue;

import models.RefCountedResource;

import transform.ImageTransformation;

import adapters.StaggeredGridAdapter;
import adapters.StaggeredListAdapter;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.work.Worker;

import barcode.BarcodeScannerTask;
import barcode.OptionsConverter;

import channels.ResultCallback;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzpj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpz;
import com.google.android.gms.internal.mlkit_vision_barcode.zztt;
import com.google.android.gms.internal.mlkit_vision_barcode.zztx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzua;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import common.BackgroundExecutor;
import common.CleanupReference;

import continuations.ContinuationSupport;

import dispatch.QueueDispatcher;
import dispatch.QueuedRequest;

import drawing.DrawWatcher;

import events.Event;
import events.EventDispatcher;

import fontrequests.TypefaceRequest;

import fonts.FontCallback;

import foreground.ForegroundDispatcher;

import formatting.TraceBaggage;

import functions.ValueConsumer;

import handlers.HandlerDispatcher;

import holders.IncludedLayouts;

import serial.SerialTaskExecutor;

import io.sentry.android.core.s_2;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import notifications.ForegroundUpdateTask;
import notifications.NotificationUpdaterImpl;

import recreate.RecreateCallbacks;
import recreate.RecreateHelper;

import scheduling.DelayedScheduler;

import settable.CancelledState;
import settable.SettableTask;

import tasks.ForegroundTask;

import threads.ThreadChecks;

import concurrent.CaptureResult;
import concurrent.CompletionCallback;
import concurrent.ResourceUtils;

import coroutines.SuspendedTask;
import coroutines.TaskDispatcher;

import specs.JobSpec;

import work.ForegroundDetails;
import work.NotificationUpdater;
import work.WorkLogger;
import work.WorkResult;

import workids.WorkIds;

import workrunner.WorkProcessor;
import workrunner.WorkerRunner;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run() and toString(). Values 0 to 28 have their own case, and any
     * other value runs the reference-count release branch.
     */
    public final int kind;
    /**
     * What this holds depends on kind; each case in run() casts it differently.
     */
    public final Object target;
    public final Object payload;

    public TaskRunnable(int type, Object target, Object payload) {
        this.kind = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same fields as the three-argument form, with the arguments in another order; the boolean is
     * never stored.
     */
    public TaskRunnable(Object payload, boolean flag, int type, Object target) {
        this.kind = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 2 starts with an empty AtomicReference as target, so run() notifies no one until a
     * StateValue has been stored in it.
     */
    public TaskRunnable(StateBroadcaster source) {
        this.kind = 2;
        this.payload = source;
        this.target = new AtomicReference<StateValue>(null);
    }

    /**
     * Used by kind 25. The finally block asks the SerialTaskExecutor, under its lock, to schedule
     * its next task even when the wrapped task throws, so the serial queue still moves on.
     */
    private void runAndRelease() {
        try {
            ((Runnable) this.payload).run();
        } finally {
            SerialTaskExecutor wrapper = (SerialTaskExecutor) this.target;
            synchronized (wrapper.lock) {
                wrapper.scheduleNext();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Target must already be done, because getDone rejects a pending future. An
                // ExecutionException is unwrapped to its cause when there is one, so the callback
                // sees the task's own exception. Runtime exceptions and errors, including
                // cancellation, reach onFailure unchanged.
                FutureCallback callback = (FutureCallback) this.payload;
                Object result;
                try {
                    result = Futures.getDone((Future) this.target);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        callback.onFailure(e);
                        return;
                    }
                    callback.onFailure(cause);
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(result);
                return;
            }
            case 1:
                try {
                    // Payload is the TransformFuture and target is its input. The input's value,
                    // or the cause of its failure, goes through the transform's listener completer
                    // only when that completer is set.
                    FutureDelegate transform = (TransformFuture) this.payload;
                    Object value = Futures.getUninterruptibly((CaptureResult) this.target);
                    completer.FutureCompleter completer = transform.listener;
                    if (completer != null) {
                        completer.set(value);
                    }
                } catch (CancellationException e) {
                    ((TransformFuture) this.payload).cancel(false);
                } catch (ExecutionException e) {
                    FutureDelegate transform = (TransformFuture) this.payload;
                    Throwable cause = e.getCause();
                    completer.FutureCompleter completer = transform.listener;
                    if (completer != null) {
                        completer.setException(cause);
                    }
                } finally {
                    ((TransformFuture) this.payload).input = null;
                }
                // Whatever the outcome, the finally block above has cleared the transform's
                // reference to its input. A cancelled input cancels the transform without
                // interrupting it.
                return;
            case 2: {
                // If no StateValue has been stored yet, nothing is delivered. The
                // CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed
                // during delivery do not affect this pass.
                StateValue value = (StateValue) ((AtomicReference) this.target).get();
                if (value != null) {
                    Iterator iterator = ((CopyOnWriteArrayList) ((StateBroadcaster) this.payload).listeners).iterator();
                    while (iterator.hasNext()) {
                        ((Function1) iterator.next()).invoke(value);
                    }
                }
                return;
            }
            case 3: {
                // This case must run on the main thread, as asserted. It records the first draw,
                // marks the watcher finished, detaches the draw listener held in target from the
                // watched view, and clears the watcher's pending list.
                StartupTracker tracker = StartupTracker.getInstance();
                ThreadChecks.assertMainThread();
                tracker.firstDraw.set(true);
                DrawWatcher watcher = (DrawWatcher) this.payload;
                watcher.state.finished = true;
                View view = watcher.view;
                ViewTreeObserver.OnDrawListener listener = (ViewTreeObserver.OnDrawListener) this.target;
                view.getViewTreeObserver().removeOnDrawListener(listener);
                watcher.state.pending.clear();
                return;
            }
            case 4:
                ((RecreateCallbacks) this.target).currentToken = this.payload;
                return;
            case 5:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((RecreateCallbacks) this.payload);
                return;
            case 6:
                // The reflected stop method is called on target with the payload and false. The
                // newer method, when it was found, also receives a reason string; otherwise the
                // legacy method is used.
                try {
                    Method performStop = RecreateHelper.performStopWithReason;
                    if (performStop != null) {
                        performStop.invoke(this.target, this.payload, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    RecreateHelper.performStopLegacy.invoke(this.target, this.payload, Boolean.FALSE);
                } catch (RuntimeException e) {
                    // Only the framework's own "Unable to stop" failure is propagated
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    // Every RuntimeException other than the one rethrown above is dropped. Other
                    // throwables, such as reflection failures, are only logged under the
                    // ActivityRecreator tag.
                    s_2.d("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            case 7: {
                // The continuation returned by ContinuationSupport.intercepted is resumed with a
                // failure built from the payload throwable.
                Continuation continuation = ContinuationSupport.intercepted((Continuation) this.target);
                continuation.resumeWith(ResultKt.createFailure((Throwable) this.payload));
                return;
            }
            case 8:
                ((EventDispatcher) this.payload).dispatch((Event) this.target);
                return;
            case 9:
                ((ResultCallback) this.payload).success(this.target);
                return;
            case 10: {
                // The request's callback may be null, in which case the loaded typeface is
                // dropped.
                FontCallback callback = (FontCallback) ((TypefaceRequest) this.target).callback;
                if (callback != null) {
                    callback.onFontLoaded((Typeface) this.payload);
                }
                return;
            }
            case 11:
                ((ValueConsumer) this.target).accept(this.payload);
                return;
            case 12:
                // The transformation's failure is rethrown, wrapped with the transformation's key,
                // on whatever thread runs this.
                throw new RuntimeException("Transformation " + ((ImageTransformation) this.target).key()
                        + " crashed with exception.", (RuntimeException) this.payload);
            case 13:
                try {
                    ((QueueDispatcher) this.payload).queue.put((QueuedRequest) this.target);
                } catch (InterruptedException e) {
                    // If put is interrupted, the thread's interrupt flag is set again so callers
                    // can still see the interrupt.
                    Thread.currentThread().interrupt();
                }
                return;
            case 14: {
                // Each run moves one pending item into the adapter and reposts itself 150 ms later
                // until nothing is pending, then removes its own callbacks. For example, three
                // pending items take three runs 150 ms apart, and a fourth run finds the list
                // empty and stops.
                ArrayList pending = (ArrayList) this.target;
                boolean hasMore = !pending.isEmpty();
                StaggeredListAdapter adapter = (StaggeredListAdapter) this.payload;
                if (hasMore) {
                    adapter.items.add(pending.remove(0));
                    adapter.notifyItemInserted(adapter.items.size());
                    adapter.handler.postDelayed(this, 150L);
                } else {
                    adapter.handler.removeCallbacks(this);
                }
                return;
            }
            case 15: {
                // Same pacing as kind 14 for the grid adapter, but 200 ms apart: four items take
                // four runs, and a fifth run stops the reposting.
                ArrayList pending = (ArrayList) this.target;
                boolean hasMore = !pending.isEmpty();
                StaggeredGridAdapter adapter = (StaggeredGridAdapter) this.payload;
                if (hasMore) {
                    adapter.items.add(pending.remove(0));
                    adapter.notifyItemInserted(adapter.items.size());
                    adapter.handler.postDelayed(this, 200L);
                } else {
                    adapter.handler.removeCallbacks(this);
                }
                return;
            }
            case 16: {
                // Payload's result resumes target. On failure, the cause is used when there is one
                // and the exception itself otherwise. A cancellation cancels the continuation
                // instead of resuming it with a failure.
                SuspendedTask continuation = (SuspendedTask) this.target;
                try {
                    continuation.resumeWith(((CaptureResult) this.payload).get());
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        cause = e;
                    }
                    if (e instanceof CancellationException) {
                        continuation.cancel(cause);
                    } else {
                        continuation.resumeWith(ResultKt.createFailure(cause));
                    }
                }
                return;
            }
            case 17:
                // This case always ends by storing the IllegalStateException on target. With a
                // null payload, getClass throws a NullPointerException first, and that exception
                // is stored instead.
                try {
                    ((Worker) this.payload).getClass();
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable e) {
                    ((SettableTask) this.target).setException(e);
                    return;
                }
            case 18: {
                WorkerRunner runner = (WorkerRunner) this.payload;
                // Skipped when the runner's result future is already cancelled. Otherwise get() on
                // target rethrows its failure; only after it returns is the worker started and its
                // future linked into the result future. Any failure on the way is set on the
                // result future.
                if (!(runner.resultFuture.value instanceof CancelledState)) {
                    try {
                        ((CaptureResult) this.target).get();
                        WorkLogger.get().debug(WorkerRunner.TAG, "Starting work for " + runner.spec.workerClassName);
                        runner.resultFuture.setFuture(runner.worker.startWork());
                    } catch (Throwable e) {
                        runner.resultFuture.setException(e);
                    }
                }
                return;
            }
            case 19: {
                String workDescription = (String) this.target;
                WorkerRunner runner = (WorkerRunner) this.payload;
                // onWorkFinished always runs through the finally block. A null result is only
                // logged as a warning and leaves runner.result unchanged. A cancellation is logged
                // only when the logger level is 4 (Android's INFO) or lower. Other failures are
                // logged as errors.
                try {
                    try {
                        WorkResult result = (WorkResult) runner.resultFuture.get();
                        if (result == null) {
                            WorkLogger.get().warning(WorkerRunner.TAG,
                                    runner.spec.workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        WorkLogger.get().debug(WorkerRunner.TAG, runner.spec.workerClassName + " returned a " + result + ".");
                        runner.result = result;
                        return;
                    } catch (CancellationException e) {
                        WorkLogger logger = WorkLogger.get();
                        String tag = WorkerRunner.TAG;
                        String message = workDescription + " was cancelled";
                        if (logger.level <= 4) {
                            Log.i(tag, message, e);
                        }
                        return;
                    } catch (InterruptedException | ExecutionException e) {
                        WorkLogger.get().error(WorkerRunner.TAG, workDescription + " failed because it threw an exception/error", e);
                    }
                } finally {
                    runner.onWorkFinished();
                }
                return;
            }
            case 20: {
                WorkLogger logger = WorkLogger.get();
                String tag = DelayedScheduler.TAG;
                JobSpec spec = (JobSpec) this.target;
                // Logs the spec id, then passes the spec to the payload scheduler.
                logger.debug(tag, "Scheduling work " + spec.id);
                ((DelayedScheduler) this.payload).scheduler.schedule(spec);
                return;
            }
            case 21: {
                CompletionCallback callback = (CompletionCallback) this.payload;
                Future future = (Future) this.target;
                try {
                    // The future is passed to a_2.t. An ExecutionException from that call reaches
                    // onFailure as its cause, which may be null. Runtime exceptions and errors
                    // reach onFailure unchanged. Otherwise onSuccess runs with no value.
                    io.sentry.config.a_2.t(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess();
                return;
            }
            case 22:
                ((SuspendedTask) this.payload).resumeUndispatched((TaskDispatcher) this.target, Unit.INSTANCE);
                return;
            case 23: {
                ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.payload;
                WorkProcessor processor = dispatcher.workManager.processor;
                String workSpecId = (String) this.target;
                // Under the processor's lock, the runner for this id is looked up among the
                // foreground runners first and then among the enqueued ones, and only its spec is
                // kept. The two locks are taken one after the other, never nested, so the
                // processor lock is released before the tracker is updated.
                JobSpec spec = null;
                synchronized (processor.lock) {
                    WorkerRunner runner = (WorkerRunner) processor.foregroundRunners.get(workSpecId);
                    if (runner == null) {
                        runner = (WorkerRunner) processor.enqueuedRunners.get(workSpecId);
                    }
                    if (runner != null) {
                        spec = runner.spec;
                    }
                }
                // A spec with constraints is stored by generational id and added to the tracked
                // set, and then the whole tracked set is passed to the tracker, all under the
                // dispatcher's lock.
                if (spec != null && spec.hasConstraints()) {
                    synchronized (dispatcher.lock) {
                        dispatcher.specsById.put(WorkIds.generationalId(spec), spec);
                        dispatcher.trackedSpecs.add(spec);
                        dispatcher.tracker.replace(dispatcher.trackedSpecs);
                    }
                }
                return;
            }
            case 24:
                ((SuspendedTask) this.target).resumeUndispatched((HandlerDispatcher) this.payload, Unit.INSTANCE);
                return;
            case 25:
                runAndRelease();
                return;
            case 26: {
                ForegroundUpdateTask task = (ForegroundUpdateTask) this.payload;
                // Skipped when task.future is already cancelled. Null foreground details are
                // turned into an IllegalStateException. Otherwise a new SettableTask is created
                // and a ForegroundTask using it runs on the updater's background executor.
                // task.future then follows that new task, and any failure along the way is set on
                // task.future.
                if (!(task.future.value instanceof CancelledState)) {
                    try {
                        ForegroundDetails details = (ForegroundDetails) ((SettableTask) this.target).get();
                        if (details == null) {
                            String message = "Worker was marked important (" + task.spec.workerClassName
                                    + ") but did not provide ForegroundInfo";
                            throw new IllegalStateException(message);
                        }
                        WorkLogger.get().debug(ForegroundUpdateTask.TAG, "Updating notification for " + task.spec.workerClassName);
                        SettableTask future = task.future;
                        NotificationUpdater updater = task.updater;
                        Context context = task.context;
                        UUID id = task.worker.getId();
                        NotificationUpdaterImpl updaterImpl = (NotificationUpdaterImpl) updater;
                        SettableTask updateFuture = new SettableTask();
                        ForegroundTask foregroundTask = new ForegroundTask(updaterImpl, updateFuture, id, details, context, 1);
                        updaterImpl.taskExecutor.executeOnBackground(foregroundTask);
                        future.setFuture(updateFuture);
                    } catch (Throwable e) {
                        task.future.setException(e);
                    }
                }
                return;
            }
            case 27: {
                ReferenceQueue queue = (ReferenceQueue) this.target;
                // Loops while the payload set is not empty, blocking on the reference queue until
                // each reference is enqueued. A reference is cleaned only if removing it from its
                // references collection succeeds, so one already removed there is skipped; it is
                // then cleared and its cleanup action is run. Interrupts are ignored and the loop
                // goes on.
                while (!((Set) this.payload).isEmpty()) {
                    try {
                        CleanupReference reference = (CleanupReference) queue.remove();
                        if (!reference.references.remove(reference)) {
                            continue;
                        }
                        reference.clear();
                        reference.cleanupAction.run();
                    } catch (InterruptedException e) {
                    }
                }
                return;
            }
            case 28: {
                // Runs the callable and passes its result to the completion source's b. An
                // MlKitException is passed to a unchanged; any other Exception is first wrapped in
                // a new MlKitException with an internal-error message.
                Callable task = (Callable) this.target;
                TaskCompletionSource completion = (TaskCompletionSource) this.payload;
                Object result;
                try {
                    result = task.call();
                } catch (MlKitException e) {
                    completion.a(e);
                    return;
                } catch (Exception e) {
                    completion.a(new MlKitException("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                completion.b(result);
                return;
            }
            default: {
                // Handles every kind above 28 or below 0. The target's reference count is
                // decremented, and the precondition check receives whether the count stayed
                // non-negative. For example, with a count of 2, the first release leaves 1 and
                // only completes the source; the second reaches 0 and also runs the close below.
                RefCountedResource resource = (RefCountedResource) this.target;
                TaskCompletionSource completion = (TaskCompletionSource) this.payload;
                int remaining = ((AtomicInteger) resource.refCount).decrementAndGet();
                Preconditions.m(remaining >= 0);
                if (remaining == 0) {
                    BarcodeScannerTask scanner = (BarcodeScannerTask) resource;
                    // Under the scanner's own lock, the detector's zzb is called, the static
                    // closedOnce flag is set, and an event of type ON_DEVICE_BARCODE_CLOSE,
                    // carrying thick or thin mode and the converted options, is queued on the
                    // background executor. The initialized flag is reset only after this block.
                    synchronized (scanner) {
                        scanner.detector.zzb();
                        BarcodeScannerTask.closedOnce = true;
                        zztx logger = scanner.logger;
                        zzpl event = new zzpl();
                        event.c = scanner.thick ? zzpi.TYPE_THICK : zzpi.TYPE_THIN;
                        zzpx options = new zzpx();
                        options.b = OptionsConverter.convert(scanner.options);
                        event.d = new zzpz(options);
                        zzua wrapped = new zzua(event, 0);
                        zzpk eventType = zzpk.ON_DEVICE_BARCODE_CLOSE;
                        String version = logger.c();
                        BackgroundExecutor.INSTANCE.execute(new zztt(logger, wrapped, eventType, version));
                    }
                    ((AtomicBoolean) resource.initialized).set(false);
                }
                zzpj.a();
                // The completion source receives null on every release, whether or not the count
                // reached zero.
                completion.b(null);
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 shows the class name followed by the callback.
                return TaskRunnable.class.getSimpleName() + "," + (FutureCallback) this.payload;
            case 21: {
                // Kind 21 appends the callback as a value node to the helper's chain before
                // rendering it; every other kind uses Object.toString.
                TraceBaggage helper = ResourceUtils.toStringHelper(this);
                IncludedLayouts holder = new IncludedLayouts((byte) 0, 21);
                ((IncludedLayouts) helper.tail).next = holder;
                helper.tail = holder;
                holder.value = (CompletionCallback) this.payload;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }
}
