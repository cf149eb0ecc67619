/*
 * Packs many small deferred actions into one Runnable type. Each instance stores an integer kind
 * plus an untyped target and payload, and run() switches on kind, casts both to the types that
 * branch expects, and calls into them. Most kinds work on Sentry scope caching, integrations and
 * hubs. The others serve an overlay presenter, a help-center article view, an ordered executor,
 * FirebaseMessaging, a date-picker text field, accessibility, window layout, a lifecycle queue,
 * checkout navigation and a work runner. Nothing is checked at construction, so a wrong pairing
 * only shows up as a ClassCastException when run() is called.
 */
package tasks

import android.util.LongSparseArray
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup

import androidx.window.layout.C_2
import androidx.window.layout.w_2

import accessibility.AccessibilityCallbacks
import accessibility.AccessibilityHelper

import app.shared.BaseResult
import bundles.BundleHelper
import checkout.CheckoutAction
import concurrent.PendingFuture
import executors.OrderedExecutor
import futures.CancelledResult
import workers.WorkRunner

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.R as MaterialR
import com.google.android.material.datepicker.e_2
import com.google.android.material.datepicker.v_2
import com.google.android.material.datepicker.y
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.l_2
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.features.hostStoreFragment.HostStoreFragment

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding
import io.intercom.android.sdk.helpcenter.articles.`ArticleFragment$renderContent$1$2`
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.F_2
import io.sentry.ILogger
import io.sentry.O_2
import io.sentry.Q_2
import io.sentry.R0_2
import io.sentry.S_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpotlightIntegration
import io.sentry.a1_2
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.android.core.TempSensorBreadcrumbsIntegration
import io.sentry.k_2
import io.sentry.z1_2
import io.sentry.z_2

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPOutputStream

// Runs one of several deferred tasks, chosen by [kind], on [target] with [payload].
class DispatchRunnable : Runnable {

	/**
	 * Values 0 to 28 each have their own branch in run(), and every other value falls to the
	 * WorkRunner branch.
	 */
	val kind: Int
	/**
	 * The type this must have depends on kind; target and payload are cast without any check in
	 * run().
	 */
	val target: Any?
	val payload: Any?

	constructor(options: SentryOptions) {
		// Kind 13 uses z_2.a as the target, which run() casts to F_2 and flushes with the options'
		// flushTimeoutMillis.
		kind = 13
		target = z_2.a
		payload = options
	}

	/**
	 * Kind 16 swaps the roles: the integration is the target, and z_2.a is the payload, cast to
	 * F_2 and passed to the integration's a.
	 */
	constructor(integration: AppLifecycleIntegration) {
		kind = 16
		target = integration
		payload = z_2.a
	}

	/**
	 * The caller must pair kind with the target and payload types that branch casts to, or run()
	 * throws ClassCastException.
	 */
	constructor(kind: Int, target: Any?, payload: Any?) {
		this.kind = kind
		this.target = target
		this.payload = payload
	}

	override fun run() {
		when (kind) {
			26 -> {
				val runnable = payload as Runnable
				// Any Throwable from the task is caught and logged at ERROR through the target's
				// logger, so the task's failure does not leave run().
				with(target as io.sentry.cache.f_2) {
					try {
						runnable.run()
					} catch (th: Throwable) {
						a.logger.g(SentryLevel.ERROR, "Serialization task failed", th)
					}
				}
			}
			25 -> {
				// The collection is passed to k with "breadcrumbs.json" even when it is null;
				// kinds 23 and 27 do the same for tags and contexts.
				val value = payload as Collection<*>?
				with(target as io.sentry.cache.f_2) {
					k(value, "breadcrumbs.json")
				}
			}
			24 -> {
				val value = payload as z1_2?
				with(target as io.sentry.cache.f_2) {
					// A null value goes to io.sentry.cache.a_2.a with ".scope-cache" and the file
					// name instead of to k; kinds 20, 21 and 22 make the same null-versus-value
					// split for their own file names.
					if (value == null) {
						io.sentry.cache.a_2.a(a, ".scope-cache", "trace.json")
					} else {
						k(value, "trace.json")
					}
				}
			}
			23 -> {
				val value = payload as Map<*, *>?
				with(target as io.sentry.cache.f_2) {
					k(value, "tags.json")
				}
			}
			22 -> {
				val value = payload as SentryLevel?
				with(target as io.sentry.cache.f_2) {
					if (value == null) {
						io.sentry.cache.a_2.a(a, ".scope-cache", "level.json")
					} else {
						k(value, "level.json")
					}
				}
			}
			21 -> {
				val value = payload as io.sentry.protocol.D_2?
				with(target as io.sentry.cache.f_2) {
					if (value == null) {
						io.sentry.cache.a_2.a(a, ".scope-cache", "user.json")
					} else {
						k(value, "user.json")
					}
				}
			}
			20 -> {
				val value = payload as String?
				with(target as io.sentry.cache.f_2) {
					if (value == null) {
						io.sentry.cache.a_2.a(a, ".scope-cache", "transaction.json")
					} else {
						k(value, "transaction.json")
					}
				}
			}
			19 -> {
				with(target as io.sentry.android.core.internal.util.j_2) {
					// If getInstance throws, the error is logged at ERROR through the payload
					// logger and m keeps its earlier value.
					try {
						m = Choreographer.getInstance()
					} catch (th2: Throwable) {
						(payload as ILogger).g(
							SentryLevel.ERROR,
							"Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
							th2
						)
					}
				}
			}
			18 -> {
				val options = payload as SentryOptions
				with(target as TempSensorBreadcrumbsIntegration) {
					// The check of h and the call to a(options) both run under lock i, so
					// a(options) is skipped once h is set.
					synchronized(i) {
						if (!h) {
							a(options)
						}
					}
				}
			}
			17 -> {
				val atomicBoolean = payload as AtomicBoolean
				with(target as io.sentry.android.core.S_2) {
					// compareAndSet lets only the first run that shares this AtomicBoolean do the
					// work; later runs with the same flag do nothing.
					if (atomicBoolean.compareAndSet(false, true)) {
						val provider = g
						synchronized(provider) {
							val metrics = io.sentry.android.core.performance.c_2.b()
							metrics.c.e()
							metrics.b.e()
							val application = provider.e
							// Callbacks are unregistered only when the provider holds both an
							// application and callbacks; if either is null, registration is left
							// as it is.
							if (application != null) {
								val callbacks = provider.f
								if (callbacks != null) {
									application.unregisterActivityLifecycleCallbacks(callbacks)
								}
							}
						}
					}
				}
			}
			16 -> {
				val hub = payload as F_2
				with(target as AppLifecycleIntegration) {
					a(hub)
				}
			}
			15 -> {
				val clock = payload as io.sentry.transport.f_2
				with(target as io.sentry.android.core.a_2) {
					// Stores the payload clock's current time in k, then clears flag l.
					k = clock.getCurrentTimeMillis()
					l.set(false)
				}
			}
			14 -> {
				val envelope = payload as a1_2
				with(target as SpotlightIntegration) {
					try {
						// A missing d throws IllegalArgumentException here, and the outer catch
						// logs it as a connection error.
						val options2 = d
						if (options2 == null) {
							throw IllegalArgumentException("SentryOptions are required to send envelopes.")
						}
						// Uses spotlightConnectionUrl when it is set; otherwise one of two
						// built-in stream addresses, chosen by io.sentry.util.e_2.a.
						val connection = SpotlightIntegration.f(
							if (options2.spotlightConnectionUrl != null) options2.spotlightConnectionUrl else if (io.sentry.util.e_2.a) "http://10.0.2.2:8969/stream" else "http://localhost:8969/stream"
						)
						try {
							// The envelope is serialized through a GZIP stream into the connection
							// body; closing the GZIP stream writes its trailer before the body is
							// finished.
							connection.outputStream.use { outputStream ->
								GZIPOutputStream(outputStream).use { gZIPOutputStream ->
									options2.serializer.d(envelope, gZIPOutputStream)
								}
							}
						} catch (th4: Throwable) {
							e.g(
								SentryLevel.ERROR,
								"An exception occurred while submitting the envelope to the Sentry server.",
								th4
							)
						} finally {
							// This runs even after a write failure: it reads and logs the response
							// code at DEBUG, then hands the connection to SpotlightIntegration.a.
							// An exception thrown here reaches the outer catch.
							val responseCode = connection.responseCode
							e.l(
								SentryLevel.DEBUG,
								"Envelope sent to spotlight: %d",
								responseCode
							)
							SpotlightIntegration.a(connection)
						}
					} catch (th6: Exception) {
						e.g(
							SentryLevel.ERROR,
							"An exception occurred while creating the connection to spotlight.",
							th6
						)
					}
				}
			}
			13 -> {
				val options = payload as SentryOptions
				with(target as F_2) {
					z(options.flushTimeoutMillis)
				}
			}
			12 -> {
				val closeable = payload as O_2
				with(target as io.sentry.y) {
					// Passes the target options' shutdownTimeoutMillis to the payload's b.
					closeable.b(a.shutdownTimeoutMillis)
				}
			}
			11 -> {
				val value = payload as S_2
				with(target as k_2) {
					k(value)
				}
			}
			27 -> {
				val value = payload as io.sentry.protocol.c_2?
				with(target as io.sentry.cache.f_2) {
					k(value, "contexts.json")
				}
			}
			28 -> {
				val timestamp = payload as R0_2
				with(target as io.sentry.okhttp.a_2) {
					// Nothing happens once h is set.
					if (!h.get()) {
						val values: Iterable<*> = c.values
						// Example: with c empty, the loop is skipped and b is called. With one
						// entry whose e() is false and span e reporting e() true, the branch
						// returns without calling b.
						if (!(values is Collection<*> && values.isEmpty())) {
							var allFinished = true
							val iterator = values.iterator()
							while (iterator.hasNext()) {
								if (!(iterator.next() as Q_2).e()) {
									allFinished = false
									break
								}
							}
							if (!allFinished) {
								val span = e
								if (span != null && span.e()) {
									return
								}
							}
						}
						io.sentry.okhttp.a_2.b(this, timestamp, null, 2)
					}
				}
			}
			10 -> {
				OverlayPresenter.d(target as OverlayPresenter, payload as ViewGroup)
			}
			9 -> {
				OverlayPresenter.f(target as OverlayPresenter, payload as View)
			}
			8 -> {
				`ArticleFragment$renderContent$1$2`.a(
					target as IntercomFragmentHelpCenterArticleBinding,
					payload as `ArticleFragment$renderContent$1$2`
				)
			}
			7 -> {
				val runnable2 = payload as Runnable
				with(target as OrderedExecutor) {
					try {
						// scheduleNext runs in finally, so the executor moves on to the next task
						// even when this one throws; the exception still propagates out of run().
						runnable2.run()
					} finally {
						scheduleNext()
					}
				}
			}
			6 -> {
				val taskCompletionSource = payload as TaskCompletionSource<Any?>
				with(target as l_2) {
					// The value a() returns goes to the completion source's b. An Exception from
					// a() goes to its a instead of propagating, but an Error is not caught. Kind 5
					// does the same with FirebaseMessaging.a().
					try {
						taskCompletionSource.b(a())
					} catch (th7: Exception) {
						taskCompletionSource.a(th7)
					}
				}
			}
			5 -> {
				val taskCompletionSource2 = payload as TaskCompletionSource<Any?>
				with(target as FirebaseMessaging) {
					try {
						taskCompletionSource2.b(a())
					} catch (th8: Exception) {
						taskCompletionSource2.a(th8)
					}
				}
			}
			4 -> {
				val watcher = target as e_2
				val textInputLayout = watcher.d
				val context = textInputLayout.context
				val invalidFormat = context.getString(MaterialR.string.mtrl_picker_invalid_format)
				// Spaces in the expected format and in the example date become non-breaking
				// spaces, so neither is split across lines in the three-line error message.
				val useFormat = String.format(
					context.getString(MaterialR.string.mtrl_picker_invalid_format_use),
					(payload as String).replace(' ', '\u00a0')
				)
				val example = context.getString(MaterialR.string.mtrl_picker_invalid_format_example)
				// The example date comes from y.d() and is formatted with the watcher's f.
				val date = Date(y.d().timeInMillis)
				textInputLayout.setError(
					invalidFormat + "\n" + useFormat + "\n" + String.format(example, watcher.f.format(date).replace(' ', '\u00a0'))
				)
				// The watcher must also be a v_2, or this cast throws after the error has already
				// been set.
				val selectorWatcher = watcher as v_2
				selectorWatcher.m.error
				selectorWatcher.l.a()
			}
			3 -> {
				AccessibilityCallbacks.applyUpdates(target as AccessibilityHelper, payload as LongSparseArray<*>)
			}
			2 -> {
				val layoutInfo = payload as C_2
				with(target as w_2) {
					c.accept(layoutInfo)
				}
			}
			1 -> {
				val runnable3 = payload as Runnable
				with(target as androidx.lifecycle.f_2) {
					// If d.offer refuses the runnable, IllegalStateException is thrown and a() is
					// not called.
					if (d.offer(runnable3)) {
						a()
					} else {
						throw IllegalStateException("cannot enqueue any more runnables".toString())
					}
				}
			}
			0 -> {
				val baseResult = payload as BaseResult
				with(target as HostStoreFragment) {
					// The payload is declared as BaseResult but must be a CheckoutAction; its URL
					// and close flag become the "url" and "close_webview" arguments of the
					// checkout destination.
					val checkoutUrl = (baseResult as CheckoutAction).data.checkoutUrl
					val shouldCloseWebview = (baseResult as CheckoutAction).data.shouldCloseWebview
					BaseFragment.navigateWithDefaults(
						this,
						R.id.checkoutFragment,
						BundleHelper.bundleOf(
							Pair("url", checkoutUrl),
							Pair("close_webview", shouldCloseWebview)
						),
						null,
						4
					)
				}
			}
			else -> {
				with(target as WorkRunner) {
					val future = payload as PendingFuture
					// The payload future is cancelled only when the runner's resultFuture holds a
					// CancelledResult; otherwise nothing happens.
					if (resultFuture.value is CancelledResult) {
						future.cancel(true)
					}
				}
			}
		}
	}
}
