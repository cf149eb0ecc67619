// Stand-in for Smartlook's session-recording SDK (com.smartlook, not served by the registry here): how a view is
// treated in a recording.
package com.smartlook.sdk.smartlook.core.video.sensitivity.model;

public enum SmartlookSensitivity { SENSITIVE, INSENSITIVE }
