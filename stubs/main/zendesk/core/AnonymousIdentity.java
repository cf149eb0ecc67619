// Stand-in for Zendesk's support SDK (zendesk.core, not served by the registry here): a visitor not signed in to
// Zendesk, the identity the app gives.
package zendesk.core;

public class AnonymousIdentity implements Identity {
}
