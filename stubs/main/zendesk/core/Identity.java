// Stand-in for Zendesk's support SDK (zendesk.core, not served by the registry here): who the support requests
// are from, as the app hands it to Zendesk.setIdentity.
package zendesk.core;

public interface Identity {
}
