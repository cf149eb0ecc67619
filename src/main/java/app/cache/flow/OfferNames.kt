package app.cache.flow

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import app.prefs.CurrencyCache
import com.elmerio.models.Price

/** The price as an offer's text writes it, with the store's currency [currencyCode]. */
fun Price.formatPrice(currencyCode: String?): String = formatPrice(1, currencyCode)

/** The store's currency code, as `OffersCollector` reads it from the repository's settings. */
fun CurrencyCache.currencyCode(): String = getCurrencyCode()

/** The interaction an end of hover, focus or press ends, under its short name (`OffersCollector` 2). */
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
val PressInteraction.Release.a: PressInteraction.Press get() = press
val PressInteraction.Cancel.a: PressInteraction.Press get() = press
