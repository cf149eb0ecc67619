// Stand-in for Smartlook's session-recording SDK (com.smartlook, not served by the registry here). The SDK stays off
// without a project key; only the log texts the app's code builds for its sensitivity calls are here.
package com.smartlook.sdk.smartlook;

import android.view.View;
import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewState;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity;
import java.util.Arrays;

public final class SmartlookBase {
    private SmartlookBase() {}

    /** Log text of setViewClassSensitivity(classes, sensitivity). */
    public static String X(SmartlookSensitivity sensitivity, Class<?>[] classes) {
        return "setViewClassSensitivity() called with: classes = " + Arrays.toString(classes) + ", sensitivity = " + sensitivity;
    }

    /** Log text of setViewSensitivity(views, sensitivity). */
    public static String D(SmartlookSensitivity sensitivity, View[] views) {
        return "setViewSensitivity() called with: views = " + Arrays.toString(views) + ", sensitivity = " + sensitivity;
    }

    /** Log text of trackNavigationEvent(name, viewState). */
    public static String C0(String name, ViewState viewState) {
        return "trackNavigationEvent() called with: name = " + name + ", viewState = " + viewState;
    }
}
