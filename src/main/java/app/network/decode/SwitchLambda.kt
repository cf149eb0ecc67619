/*
 * Picks one of many unrelated actions by the integer kind and runs it on the single target, first
 * casting the target to the type that kind expects. An instance fixes its target and kind when
 * built and repeats the same branch on each invoke; a mismatched pair fails with
 * ClassCastException. Branches with a value return it directly, while the others end with Unit.
 * Several decoding branches turn ArrayIndexOutOfBoundsException into IllegalStateException
 * reporting truncated input.
 */
package app.network.decode

import M2.T_2
import Y.g0_2
import android.os.Build
import android.os.Parcelable
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.store.homePage.sections.youtube.YoutubeFullScreenActivity
import com.elmerio.features.store.hostProfile.HostEditProfileFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.search.SearchViewModel
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import app.startup.MainResponseCallbacks
import app.startup.ApplicationErrorHandler
import app.startup.AuthAction
import data.ApiCall
import data.RepositoryCall
import flows.RequestFlow
import java.math.BigInteger
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.zip.ZipInputStream
import kotlin.text.Charsets
import app.shared.LoadingStateEvent
import app.lambda.B0_2
import app.lambda.D0_2
import j1.s_2
import l0.y0_2
import l0.y1_2
import l0.z0_2
import l0.z1_2
import t0.a0_2
import ui.ActionHolder
import utils.BundleUtils
import youtube.YoutubePlayerHandler

// Runs one of several small actions on the target, chosen by kind.
internal class SwitchLambda(private val target: Any, private val kind: Int) : () -> Any? {
	override fun invoke(): Any? {
		// Any kind outside 0 through 28 reaches the else branch, which casts the target to z1_2.
		when (kind) {
			0 -> return (target as ZipInputStream).nextEntry
			1 -> {
				val activity = target as YoutubeFullScreenActivity
				// A missing videoId extra becomes an empty string, so a handler is still built.
				val videoId = activity.intent.getStringExtra("videoId") ?: ""
				return YoutubePlayerHandler(activity, videoId)
			}
			// Missing arguments or a missing key both give false.
			2 -> return (target as HostEditProfileFragment).arguments?.getBoolean("is_update_phone") ?: false
			3 -> (target as LoyaltyProgramFragment).handleAuthAction(AuthAction.LOGIN)
			4 -> Unit.also {
				val viewModel = target as SearchViewModel
				viewModel.isLoading = false
				viewModel.sendEvent(LoadingStateEvent(false))
			}
			5 -> return Unit.also {
				val model = (target as MainActivity).getViewModel()
				val call = ApiCall(null, null, null, 0L, RepositoryCall(model.authRepository, null), null)
				BaseViewModel.launchRequest(
					model,
					RequestFlow(call, 2),
					MainResponseCallbacks(model, 0),
					ApplicationErrorHandler(model, null),
					null,
					9
				)
			}
			// A null action is skipped, and the branch returns Unit either way.
			6 -> Unit.also { (target as ActionHolder).action?.invoke() }
			7 -> {
				// Packs d, e and f into one value as d shifted by 64, e by 32, then f; with parts
				// 1, 2 and 3 the result is 2^64 + 2·2^32 + 3.
				val version = target as h4.g_2
				return BigInteger.valueOf(version.d.toLong()).shiftLeft(32)
					.or(BigInteger.valueOf(version.e.toLong())).shiftLeft(32)
					.or(BigInteger.valueOf(version.f.toLong()))
			}
			8 -> return (target as a0_2).value as List<*>
			9 -> return (target as D0_2).d()
			10 -> return B0_2(target as g0_2, 0.0f)
			11 -> {
				val paragraph = target as T_2
				return k1.a_2((paragraph.c as q1.d_2).j.textLocale, (paragraph.d as s_2).d.text)
			}
			12 -> return try {
				val value = target as i5.b_2
				// True when any byte of f is non-zero, so an empty f gives false.
				value.f.any { it.toByte() != 0.toByte() }
			} catch (e: ArrayIndexOutOfBoundsException) {
				throw IllegalStateException("End of input reached before message was fully decoded", e)
			}
			13 -> {
				val integer = target as i5.d_2
				return try {
					val first = integer.f.get(0)
					val bytes = integer.f
					// A leading 0x00 or 0xFF is reported through g as a needlessly long form, yet
					// decoding still goes on; an empty f fails at get(0) and surfaces as
					// IllegalStateException.
					if (first == 0.toByte() || bytes.get(0) == (-1).toByte()) {
						integer.g.a("ASN1Integer", "Needlessly long format")
					}
					// BigInteger reads the bytes as big-endian two's complement, so bytes 0x00
					// 0x80 give 128 and 0x80 alone gives -128.
					BigInteger(bytes.toList().toByteArray())
				} catch (e: ArrayIndexOutOfBoundsException) {
					throw IllegalStateException("End of input reached before message was fully decoded", e)
				}
			}
			14 -> Unit.also {
				// Reads every byte of g, so a read past its end surfaces as IllegalStateException.
				try {
					val value = target as i5.f_2
					for (byte in value.g as j5.c_2) byte.toByte()
				} catch (e: ArrayIndexOutOfBoundsException) {
					throw IllegalStateException("End of input reached before message was fully decoded", e)
				}
			}
			15 -> return try {
				val value = target as i5.i
				i5.i.c(value, value.f)
			} catch (e: ArrayIndexOutOfBoundsException) {
				throw IllegalStateException("End of input reached before message was fully decoded", e)
			}
			16 -> {
				val buffer = (target as i5.f_2).g as j5.c_2
				// Decodes the whole of g with Charsets.e; kind 17 differs only in using
				// Charsets.d.
				return String(buffer.F0(0, buffer.size), Charsets.e)
			}
			17 -> {
				val buffer = (target as i5.f_2).g as j5.c_2
				return String(buffer.F0(0, buffer.size), Charsets.d)
			}
			18 -> {
				// Splits f into consecutive encoded elements and decodes each one; an empty f
				// returns an empty list.
				val list = ArrayList<Any?>()
				var offset = 0
				while (true) {
					val sequence = target as i5.k_2
					if (offset >= sequence.f.size) {
						return list
					}
					val bytes = sequence.f
					val remaining = bytes.p(offset, bytes.size)
					val logger = sequence.g
					// The header gives the header length b and the content length c of the element
					// that starts at this offset.
					val header = i5.e_2.a(remaining, logger)
					val headerLength = header.b
					val contentLength = header.c
					list.add(i5.e_2.b(remaining.p(0, headerLength + contentLength), logger))
					// Moving by header plus content lands on the next element; two elements of 2 +
					// 3 bytes in 10 bytes are read at offsets 0 and 5, then the loop stops at 10.
					offset += headerLength + contentLength
				}
			}
			19 -> {
				val time = target as i5.l_2
				// 13 bytes is the two-digit-year form, otherwise the four-digit-year form
				val formatter = DateTimeFormatter.ofPattern(
					if (time.f.size == 13) "yyMMddHHmmss'Z'" else "yyyyMMddHHmmss'Z'"
				)
				val bytes = time.f.toList().toByteArray()
				// The Z is a literal in the pattern, so the parsed local time is fixed to UTC only
				// by toInstant.
				return LocalDateTime.parse(String(bytes, Charsets.UTF_8), formatter).toInstant(ZoneOffset.UTC)
			}
			20 -> {
				val node = target as j0.h_2
				// Kinds 20 and 21 both clear the value, call j, i and h in that order on the node,
				// and return true.
				node.E.value = null
				a1.g_2.j(node)
				a1.g_2.i(node)
				a1.g_2.h(node)
				return true
			}
			21 -> {
				val node = target as j0.k_2
				node.B.value = null
				a1.g_2.j(node)
				a1.g_2.i(node)
				a1.g_2.h(node)
				return true
			}
			22 -> return j1.g_2((target as s_2).d)
			23 -> {
				var total = 0
				// Sums the sizes of all parts in d: parts of 3 and 5 give 8, and an empty d gives
				// 0.
				for (part in (target as j5.d_2).d) {
					total += part.size
				}
				return total
			}
			24 -> {
				val arguments = (target as SelectCurrencySheetFragment).arguments
				return if (arguments != null) {
					// From API 33 the list is read through BundleUtils; earlier versions use the
					// older overload under the key currency_list. Missing arguments give null.
					if (Build.VERSION.SDK_INT >= 33) BundleUtils.getCurrencyList(arguments)
					else arguments.getParcelableArrayList<Parcelable>("currency_list")
				} else null
			}
			25 -> return M1.d_2.B((target as k0.j_2).a())
			26 -> Unit.also {
				val fragment = target as BranchesFragment
				// A logged-out user is sent to login, and only a logged-in user starts
				// resultLauncher with launchInput.
				if (!fragment.userShared.isLoggedIn()) {
					fragment.handleAuthAction(AuthAction.LOGIN)
				} else {
					fragment.resultLauncher.launch(fragment.launchInput)
				}
			}
			// Gives null rather than false when arguments are missing, and false when the key is
			// absent.
			27 -> return (target as SelectLanguageSheetFragment).arguments?.getBoolean("from_settings", false)
			28 -> return z0_2.a(target as z0_2).Z(y0_2.c)
			else -> return z1_2.a(target as z1_2).Z(y1_2.b)
		}
		return Unit
	}
}
