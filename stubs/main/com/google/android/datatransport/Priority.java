// Stand-in for Google's data transport runtime (com.google.android.datatransport, not served by the registry here),
// which Firebase SDKs use to send their logs; no SDK here starts it. A log event's priority.
package com.google.android.datatransport;

public enum Priority { DEFAULT, VERY_LOW, HIGHEST }
