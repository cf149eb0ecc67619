// Stand-in for Zendesk's support SDK (zendesk.support, not served by the registry here): keeps the Zendesk account
// the app initialises it over; it starts nothing.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    /** Initialised over an initialised Zendesk account. */
    public boolean isInitialized() {
        return zendesk != null && zendesk.isInitialized();
    }
}
