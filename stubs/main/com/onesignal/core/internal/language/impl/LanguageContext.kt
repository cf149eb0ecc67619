package com.onesignal.core.internal.language.impl

import com.onesignal.core.internal.language.ILanguageContext
import java.util.Locale

/** Stand-in for OneSignal's language context (com.onesignal:core, not served here): the device's language unless set. */
class LanguageContext(var language: String = Locale.getDefault().language) : ILanguageContext
