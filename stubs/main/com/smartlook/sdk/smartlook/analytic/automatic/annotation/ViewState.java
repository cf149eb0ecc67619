// Stand-in for Smartlook's session-recording SDK (com.smartlook, not served by the registry here): whether a tracked
// screen was entered or left.
package com.smartlook.sdk.smartlook.analytic.automatic.annotation;

public enum ViewState { START, STOP }
