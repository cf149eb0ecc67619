package com.onesignal.core.internal.language

/** Stand-in for OneSignal's language context interface (com.onesignal:core, not served here). */
interface ILanguageContext
