package com.elmerio.domain.responseHandler

import app.prefs.CurrencyCache
import app.prefs.LanguageCache
import app.prefs.SchemaStore
import app.prefs.ScopeCache
import app.prefs.UserSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the platform, on every request, the language (Accept-Language) and the currency (Currency) the customer
 * chose, so that names, texts and prices come back in them. The session, scope and schema stores come with the
 * app component's wiring.
 */
class HttpRequestHeaders(
    userSession: UserSession,
    private val languagePreferences: LanguageCache,
    private val currencyPreferences: CurrencyCache,
    scopePreferences: ScopeCache,
    appConfigStore: SchemaStore,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        languagePreferences.loadLanguage().isoCode?.let { builder.header("Accept-Language", it) }
        builder.header("Currency", currencyPreferences.getCurrencyCode())
        return chain.proceed(builder.build())
    }
}
