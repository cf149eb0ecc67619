/*
 * Wraps a set of unrelated deferred actions in one Runnable type: each instance holds three
 * untyped values plus an integer tag, and run() casts the values to whatever types that tag
 * expects before doing one action. The actions cover collapsing long product titles, binding
 * camera preview and frame analysis, updating a media period queue, forwarding load, error and
 * format events to listeners and analytics, delivering network call results, answering preview
 * surface requests, loading emoji metadata, registering capture callbacks and calling a script
 * function in a WebView. Nothing is checked when an instance is built, so a tag paired with the
 * wrong values fails with ClassCastException only when run() executes. Instances share no state
 * with each other, but the camera branch reads and writes static fields on CameraSession.
 */
package app.dispatch

import app.camera.AnalysisBuilder
import app.camera.AnalyzerCallback
import app.camera.CameraLog
import app.camera.CameraPreview
import app.camera.CameraSelector
import app.camera.FrameAnalysis
import app.camera.PreviewBuilder
import app.camera.PreviewSurfaceRequest
import app.camera.control.CameraController
import app.camera.lifecycle.BoundCamera
import app.camera.lifecycle.CameraProvider
import app.camera.session.SessionCallbacks
import app.camera.session.SessionStateCallback
import app.camera.support.EntryConsumer
import app.camera.support.StateHolder
import app.camera.support.SurfaceReleaseListener
import app.camera.view.SurfaceViewPreview
import app.collect.ImmutableItemsBuilder
import app.collect.ImmutableSequence
import app.databinding.DependencyScope
import app.databinding.FragmentProductDetailsBinding
import app.databinding.ProductItemBinding
import app.databinding.AppUpdateManager
import app.emoji.BackgroundLoader
import app.emoji.FontMetadataLoader
import app.emoji.LoaderCallback
import app.emoji.MetadataLoader
import app.emoji.callback.LoadCallback
import app.emoji.config.EmojiConfigs
import app.media.analytics.AnalyticsCollector
import app.media.common.Platform
import app.media.core.PlaybackPeriod
import app.media.core.TrackFormat
import app.media.events.EventDispatcher
import app.media.events.ListenerDispatcher
import app.media.loading.SourceEventDispatcher
import app.media.notify.EventTask
import app.media.player.ComponentListener
import app.media.player.FormatEvaluation
import app.media.player.ListenerRegistration
import app.media.player.PeriodQueue
import app.media.player.PlayerImpl
import app.media.session.SessionEventDispatcher
import app.media.session.SessionEventListener
import app.media.source.LoadData
import app.media.source.PeriodId
import app.media.source.SourceEventListener
import app.network.Callback
import app.network.ExecutorCallbackCall
import app.network.Response
import app.parcel2.FrameResultCallback
import app.product.actions.ClickListener
import app.product.actions.ProductDetailsHolder
import app.product.actions.ProductItemHolder
import app.registry.EntryProcessor
import app.scanner.CameraSession

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Pair
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.camera.view.PreviewView
import androidx.fragment.app.D0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.I0_2
import androidx.fragment.app.K0_2
import androidx.fragment.app.Q0_2

import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.elmerio.views.widgets.ElmerioTextView

import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.a1_2

import java.io.IOException
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor

import kotlin.jvm.functions.Function1

/**
 * Runs one of several deferred tasks on its three captured values; [branch] picks the task.
 */
public class FlowEmitter(
   @JvmField public val target: Any?,
   @JvmField public val argument: Any?,
   @JvmField public val extra: Any?,
   @JvmField public val branch: Int,
) : Runnable {
   override fun run() {
      // Tags 0 to 27 have their own branch; any other value, including a negative one, falls
      // through to the WebView branch at the end.
      when (this.branch) {
         0 -> {
            val liveData: androidx.lifecycle.I_2 = (this.target as EventDispatcher).source as androidx.lifecycle.K_2;
            val previousObserver = this.argument as ValueObserver?;
            // The stored previous observer goes to i only when it is non-null, and the new
            // observer in extra is then passed to f in that order.
            if (previousObserver != null) {
               liveData.i(previousObserver);
            }
            liveData.f(this.extra as ValueObserver?);
         }
         1 -> {
            val titleView: TextView = this.target as ElmerioTextView;
            val binding: ProductItemBinding = this.argument as ProductItemBinding;
            val holder: ProductItemHolder = this.extra as ProductItemHolder;
            // getLineCount reflects the laid-out text, so the check is meaningful only after
            // layout. A title of one or two lines hides the collapse icon (8 is View.GONE), while
            // a five-line title is clamped to two lines and its title row gets a click listener
            // built with mode 0.
            if (titleView.getLineCount() < 3) {
               binding.ivCollapseTitle.setVisibility(8);
            } else {
               titleView.setMaxLines(2);
               binding.layoutTitle.setOnClickListener(ClickListener(holder, titleView, binding, 0));
            }
         }
         2 -> {
            val titleView: TextView = this.target as ElmerioTextView;
            val binding: FragmentProductDetailsBinding = this.argument as FragmentProductDetailsBinding;
            val holder: ProductDetailsHolder = this.extra as ProductDetailsHolder;
            // Same rule as the product item branch, but it works on the details fragment binding
            // and builds the click listener with mode 1.
            if (titleView.getLineCount() < 3) {
               binding.ivCollapseTitle.setVisibility(8);
            } else {
               titleView.setMaxLines(2);
               binding.layoutTitle.setOnClickListener(ClickListener(holder, titleView, binding, 1));
            }
         }
         3 -> {
            val lifecycle = this.target as androidx.lifecycle.A_2;
            val previewView = this.argument as PreviewView;
            val onSuccess = this.extra as Function1<*, *>;
            val providerFuture = CameraSession.providerFuture;
            val cameraProvider: CameraProvider?;
            if (providerFuture != null) {
               // get() blocks the running thread until the provider future completes; when
               // CameraSession has no future at all, the provider stays null.
               cameraProvider = providerFuture.get() as CameraProvider?;
            } else {
               cameraProvider = null;
            }

            // The preview uses default builder options; its settings are snapshotted and validated
            // before the use case is built, and the result is stored on CameraSession so the later
            // bind call can read it back.
            val previewBuilder = PreviewBuilder(0);
            val previewSettings = PreviewSettings(ConfigSnapshot.of(previewBuilder.options));
            OutputConfig.validate(previewSettings);
            val preview = CameraPreview(previewSettings);
            preview.surfaceExecutor = CameraPreview.DEFAULT_EXECUTOR;
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            CameraSession.preview = preview;
            val analysisExecutor: ExecutorService? = CameraSession.analysisExecutor;
            // Frame analysis is set up only when CameraSession already holds an executor;
            // otherwise CameraSession.imageAnalysis keeps whatever value it had before.
            if (analysisExecutor != null) {
               val analysisBuilder = AnalysisBuilder(0);
               // Target resolution is fixed at 1024 by 768 and the backpressure option is set to 0
               // before the options are snapshotted, so changes made to the builder afterwards do
               // not reach these settings.
               val size = Size(1024, 768);
               val resolutionOption: ConfigOption = OutputConfig.TARGET_RESOLUTION;
               analysisBuilder.options.put(resolutionOption, size);
               val strategyOption: ConfigOption = AnalysisSettings.BACKPRESSURE_STRATEGY;
               analysisBuilder.options.put(strategyOption, 0);
               val analysisSettings = AnalysisSettings(ConfigSnapshot.of(analysisBuilder.options));
               OutputConfig.validate(analysisSettings);
               val imageAnalysis = FrameAnalysis(analysisSettings);
               val analyzer = AppUpdateManager(FrameResultCallback(7, cameraProvider, onSuccess));
               // The analysis lock is taken first and the processor lock inside it; the processor
               // gets the wrapped callback and the executor together, so it never holds one
               // without the other.
               synchronized(imageAnalysis.analysisLock) {
                  val processor = imageAnalysis.frameProcessor;
                  val processorCallback = AnalyzerCallback(analyzer, 0);
                  synchronized(processor.lock) {
                     processor.analyzer = processorCallback;
                     processor.executor = analysisExecutor;
                  }
                  // notifyActive runs only on the change from no analyzer to an analyzer;
                  // replacing an existing analyzer does not call it again.
                  if (imageAnalysis.analyzer == null) {
                     imageAnalysis.notifyActive();
                  }
                  imageAnalysis.analyzer = analyzer;
               }
               CameraSession.imageAnalysis = imageAnalysis;
            }

            try {
               if (cameraProvider != null) {
                  // All earlier use cases are unbound before binding, so the preview and analysis
                  // below are the only ones attached to the lifecycle.
                  cameraProvider.unbindAll();
               }

               val selector = CameraSelector.DEFAULT_BACK_CAMERA;
               var camera: BoundCamera? = null;
               if (cameraProvider != null) {
                  camera = cameraProvider.bindToLifecycle(lifecycle, selector, CameraSession.preview, CameraSession.imageAnalysis);
               }
               // With a null provider, camera stays null and the !! throws; the catch block below
               // prints that exception together with any bind failure and leaves
               // CameraSession.camera unchanged.
               CameraSession.camera = camera!!;
            } catch (error: Exception) {
               error.printStackTrace();
            }
         }
         4 -> {
            val periodQueue = this.target as PeriodQueue;
            // The built queue is copied into the tracker. For a queue [p0, p1], p0 becomes the
            // playing period and the period in extra becomes the reading period; that extra must
            // be non-null whenever the queue is non-empty.
            val queue = (this.argument as ImmutableItemsBuilder).build();
            val analytics = periodQueue.analytics;
            val player = analytics.player!!;
            val tracker: DependencyScope = analytics.queueTracker;
            tracker.mediaPeriodQueue = ImmutableSequence.copyOf(queue);
            if (!queue.isEmpty()) {
               tracker.playingPeriod = queue[0] as PeriodId;
               val readingPeriod = this.extra as PeriodId?;
               tracker.readingPeriod = readingPeriod!!;
            }
            // The current period is derived only when none is set yet, from the player, the copied
            // queue, the playing period and the tracker's period; an existing value is kept.
            if (tracker.currentPeriod as PeriodId? == null) {
               tracker.currentPeriod = DependencyScope.findCurrentPeriod(
                  player,
                  tracker.mediaPeriodQueue as ImmutableSequence,
                  tracker.playingPeriod as PeriodId?,
                  tracker.period as PlaybackPeriod?,
               );
            }
            // Timelines are refreshed last so they see the queue and periods set above.
            tracker.updateTimelines((player as PlayerImpl).currentTimeline());
         }
         5 -> {
            val analytics = ((this.target as ListenerDispatcher).listener as ListenerRegistration).listener as AnalyticsCollector;
            val pair = this.argument as Pair<*, *>;
            // The pair's first element must be an Int and its second a PeriodId or null; both are
            // forwarded together with the load data.
            analytics.onMediaLoadData(pair.first as Int, pair.second as PeriodId?, this.extra as LoadData?);
         }
         6 -> {
            val analytics = ((this.target as ListenerDispatcher).listener as ListenerRegistration).listener as AnalyticsCollector;
            val pair = this.argument as Pair<*, *>;
            analytics.onSessionError(pair.first as Int, pair.second as PeriodId?, this.extra as Exception?);
         }
         7 -> {
            val dispatcher = this.target as ListenerDispatcher;
            val sdkInt = Platform.sdkInt;
            val listener = dispatcher.listener as ComponentListener;
            val player = listener.player;
            val analytics = player.analytics;
            val eventTime = analytics.createReadingEventTime();
            // A reading-position event time is created once and used both as the send key and
            // inside the task; the same pattern appears in branch 15 with a different event code
            // and task mode.
            analytics.sendEvent(eventTime, 1009, EventTask(eventTime, this.argument as TrackFormat?, this.extra as FormatEvaluation?, 29));
         }
         8 -> {
            val dispatcher = this.target as SessionEventDispatcher;
            // Window index and period id come from the dispatcher at run time, not from when the
            // instance was created.
            val windowIndex = dispatcher.windowIndex;
            val mediaPeriodId = dispatcher.mediaPeriodId;
            (this.argument as SessionEventListener).onSessionError(windowIndex, mediaPeriodId, this.extra as Exception?);
         }
         // The state is read when run() executes, and exactly one of the two runnables is run.
         9 -> if ((this.target as StateHolder).active) {
            (this.argument as Runnable).run();
         } else {
            (this.extra as Runnable).run();
         }
         10 -> (this.target as EntryProcessor).process(this.argument as EntryConsumer?, this.extra as Map.Entry<*, *>?);
         11 -> {
            val dispatcher = this.target as SourceEventDispatcher;
            val windowIndex = dispatcher.windowIndex;
            val mediaPeriodId = dispatcher.mediaPeriodId as PeriodId?;
            (this.argument as SourceEventListener).onMediaLoadData(windowIndex, mediaPeriodId, this.extra as LoadData?);
         }
         12 -> {
            val call = (this.target as a1_2).f as ExecutorCallbackCall;
            // Cancellation is checked at delivery time: a call canceled after its response arrived
            // still reports onFailure with an IOException whose message is Canceled, and the
            // response in extra is dropped.
            val canceled = call.delegate.isCanceled();
            val callback = this.argument as Callback;
            if (canceled) {
               callback.onFailure(call, IOException("Canceled"));
            } else {
               callback.onResponse(call, this.extra as Response?);
            }
         }
         13 -> {
            val call = (this.target as a1_2).f as ExecutorCallbackCall;
            (this.argument as Callback).onFailure(call, this.extra as Throwable?);
         }
         14 -> {
            val surfaceCallback = (this.target as SurfaceViewPreview).surfaceCallback;
            // The callback is reset before its flag is read, so the value checked below is the one
            // present after reset.
            surfaceCallback.reset();
            val wasSurfaceProvided = surfaceCallback.wasSurfaceProvided;
            val request = this.argument as PreviewSurfaceRequest;
            // When a surface was already provided, the flag is cleared and the new request is
            // dismissed and its completer set to null; it is not kept.
            if (wasSurfaceProvided) {
               surfaceCallback.wasSurfaceProvided = false;
               request.dismiss();
               request.completer.set(null);
            } else {
               surfaceCallback.request = request;
               surfaceCallback.releaseListener = this.extra as SurfaceReleaseListener?;
               val resolution: Size = request.resolution;
               surfaceCallback.targetSize = resolution;
               surfaceCallback.completed = false;
               // When the surface cannot be completed yet, the holder is set to the requested
               // size, for example 1920 by 1080, and the request stays stored for when a new
               // surface is created.
               if (!surfaceCallback.tryToComplete()) {
                  CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                  surfaceCallback.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
               }
            }
         }
         15 -> {
            val dispatcher = this.target as EventDispatcher;
            val sdkInt = Platform.sdkInt;
            val listener = dispatcher.listener as ComponentListener;
            val player = listener.player;
            val analytics = player.analytics;
            val eventTime = analytics.createReadingEventTime();
            analytics.sendEvent(eventTime, 1017, EventTask(eventTime, this.argument as TrackFormat?, this.extra as FormatEvaluation?, 27));
         }
         16 -> {
            val container: ViewGroup = this.target as ViewGroup;
            val effect: androidx.fragment.app.g_2 = this.extra as androidx.fragment.app.g_2;
            // The view transition on the container is ended before the effect is passed on.
            container.endViewTransition(this.argument as View?);
            effect.c.a.c(effect);
         }
         17 -> {
            val effect = this.extra as androidx.fragment.app.p_2;
            val inFragment: Fragment = (this.target as Q0_2).c;
            val outFragment: Fragment = (this.argument as Q0_2).c;
            val isPop = effect.o;
            val transitionImpl: I0_2 = D0_2.a;
            if (isPop) {
               outFragment.getEnterTransitionCallback();
            } else {
               inFragment.getEnterTransitionCallback();
            }
         }
         // Branches 18 to 21 pass their values unchanged to static methods on the classes named
         // here.
         18 -> K0_2.j(this.argument as View?, this.extra as Rect);
         19 -> AFb1rSDK.a(this.target as AFb1rSDK, this.argument as Context?, this.extra as Intent?);
         20 -> AFd1bSDK.d(this.target as AFd1bSDK, this.argument as Throwable?, this.extra as String?);
         21 -> AFi1cSDK.a(this.target as AFi1cSDK, this.argument as AFi1lSDK?, this.extra as Runnable?);
         22 -> {
            val intent = this.argument as Intent?;
            val completion = this.extra as TaskCompletionSource<Any?>;
            val service = this.target as com.google.firebase.messaging.f_2;
            // The finally block calls the completion source even when handleIntent throws.
            try {
               service.handleIntent(intent);
            } finally {
               completion.b(null);
            }
         }
         // Branches 23 and 24 also forward their values unchanged to static methods.
         23 -> com.onesignal.core.internal.application.impl.n_2.a(
            this.target as com.onesignal.core.internal.application.impl.n_2,
            this.argument as Runnable?,
            this.extra as com.onesignal.core.internal.application.impl.n_2?,
         );
         24 -> OverlayPresenter.e(this.target as OverlayPresenter, this.argument as ViewGroup?, this.extra as Int?);
         25 -> {
            val loader = this.target as BackgroundLoader;
            val callback = this.argument as LoadCallback;
            val executor = this.extra as ThreadPoolExecutor;
            try {
               val config = EmojiConfigs.create(loader.context);
               // A missing font config is raised as an exception, so it reaches the same catch
               // block as any load failure.
               if (config == null) {
                  throw RuntimeException("EmojiCompat font provider not available on this device.");
               }
               val metadataLoader = config.b as FontMetadataLoader;
               // The executor is stored under the loader's lock before load starts.
               synchronized(metadataLoader.lock) {
                  metadataLoader.executor = executor;
               }
               (config.b as MetadataLoader).load(LoaderCallback(callback, executor));
            } catch (error: Throwable) {
               // Every failure, including a missing config, reports through onFailed and shuts the
               // executor down; on success the executor stays running and goes into LoaderCallback
               // with the callback.
               callback.onFailed(error);
               executor.shutdown();
            }
         }
         26 -> {
            val registry = (this.target as CameraController).callbackRegistry;
            val callbacks = registry.callbacks as HashSet<Any?>;
            val callback = this.extra as CaptureCallback?;
            // The callbacks are a HashSet, so adding the same callback twice keeps one entry, and
            // the map put replaces the executor stored for it.
            callbacks.add(callback);
            (registry.executors as ArrayMap<Any?, Any?>).put(callback, this.argument as Executor?);
         }
         // The callback held by the session state callback is forwarded with the session and
         // surface unchanged.
         27 -> SessionCallbacks.onSurfacePrepared(
            (this.target as SessionStateCallback).callback,
            this.argument as CameraCaptureSession?,
            this.extra as Surface?,
         );
         else -> {
            val webView = this.target as WebView;
            val function = this.argument as String;
            val stringArgs = this.extra as List<*>;
            // Arguments are joined as raw text with no quoting, so each element must already be a
            // valid script literal: a function named update with the elements 1 and 'x' loads
            // javascript:update(1,'x').
            webView.loadUrl("javascript:" + function + "(" + stringArgs.joinToString(",") + ")");
         }
      }
   }
}
