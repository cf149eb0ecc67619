package com.onesignal.inAppMessages.internal

/** Stand-in for OneSignal's in-app message (com.onesignal:in-app-messages, not served here): its variants, by platform key then language. */
class InAppMessage(val variants: Map<String, Map<String, String>>)
