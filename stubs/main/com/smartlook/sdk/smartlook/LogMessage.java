// Stand-in for Smartlook's session-recording SDK (com.smartlook, not served by the registry here): the lazily built
// text of one of the SDK's log lines. With no project key the SDK stays off, so nothing asks for these.
package com.smartlook.sdk.smartlook;

public interface LogMessage {
    String message();
}
