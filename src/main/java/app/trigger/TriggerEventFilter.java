/*
 * Holds an event name and an integer kind, and uses them in three ways: a() maps the name through
 * one of ten static lookups picked by kind, k passes the name to the target's k, and test reports
 * whether a TriggerSet contains the name.
 */
package app.trigger;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.SmartlookBridgeBase;

import events.Trigger;
import io.sentry.H0_2;
import targeting.TriggerSet;

public final class TriggerEventFilter implements Ie.d_2, lf_2.b_2, H0_2 {

    public final int kind;
    public final String eventName;

    public TriggerEventFilter(String str, int i) {
        this.kind = i;
        this.eventName = str;
    }

    // The kind selects which Smartlook lookup is applied to the event name.
    @Override
    public String a() {
        String str = this.eventName;
        switch (this.kind) {
            case 1:
                return SmartlookBase.k0(str);
            case 2:
                return SmartlookBase.q0(str);
            case 3:
                return SmartlookBase.m0(str);
            case 4:
                return SmartlookBase.p0(str);
            case 5:
                return SmartlookBase.L(str);
            case 6:
                return SmartlookBase.g0(str);
            case 7:
                return SmartlookBase.T(str);
            case 8:
                return SmartlookBridgeBase.J0(str);
            case 9:
                return SmartlookBridgeBase.G0(str);
            default:
                // Any kind outside 1 to 9, including 0 or negatives, lands here; for example kind
                // 0 uses L0.
                return SmartlookBridgeBase.L0(str);
        }
    }

    @Override
    public void k(io.sentry.M_2 target) {
        target.k(this.eventName);
    }

    @Override
    public boolean test(Object obj) {
        // The cast throws ClassCastException if obj is not a TriggerSet.
        TriggerSet triggerSet = (TriggerSet) obj;
        String str = this.eventName;
        // "ON_FOREGROUND" matches at once when the set triggers on foreground; otherwise it still
        // goes through the loop.
        if (str.equals("ON_FOREGROUND") && triggerSet.triggersOnForeground()) {
            return true;
        }
        for (Trigger trigger : triggerSet.getTriggers()) {
            // Either the event type's string form or the event's name counts; the first match logs
            // and returns true, and an empty list yields false.
            if (trigger.getEventType().toString().equals(str) || trigger.getEvent().getName().equals(str)) {
                io.sentry.config.a_2.D("The event " + str + " is contained in the list of triggers");
                return true;
            }
        }
        return false;
    }
}
