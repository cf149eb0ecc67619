@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE") // OneSignal internals
package app.inapp.variant

import com.onesignal.core.internal.language.ILanguageContext
import com.onesignal.core.internal.language.impl.LanguageContext
import com.onesignal.inAppMessages.internal.InAppMessage

/**
 * Resolves the variant id to render for a given in-app message, given the
 * current [ILanguageContext].
 *
 * Variant keys are tried in the order `android`, `app`, `all`; the first key
 * the message has is used. From that variant the entry for the current
 * language is returned, or the `default` entry when that language is missing.
 */
internal object VariantResolver {
    /**
     * Order is precedence: a message with both "android" and "all" uses "android".
     */
    private val PREFERRED_VARIANT_ORDER: List<String> =
        listOf("android", "app", "all")

    fun variantIdForMessage(message: InAppMessage, languageContext: ILanguageContext): String? {
        // Throws ClassCastException for any other ILanguageContext implementation.
        val languageCode = (languageContext as LanguageContext).language
        for (variantKey in PREFERRED_VARIANT_ORDER) {
            if (!message.variants.containsKey(variantKey)) continue
            val variant = message.variants[variantKey]!!
            // E.g. language "fr", variant {"en","default"} gives the "default" entry; null if
            // neither key exists.
            return variant[if (variant.containsKey(languageCode)) languageCode else "default"]
        }
        // Only reached when the message has none of the three keys.
        return null
    }
}
