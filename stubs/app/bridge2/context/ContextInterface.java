package app.bridge2.context;

/**
 * Stand-in for the mini-app runtime's service-context marker (imported under several packages; this
 * is the one type): what a runtime service is bound to.
 */
public interface ContextInterface {
}
