// Stand-in for the mini-app runtime's context type. Called members only.
package app.core;

public interface SdkContext {
}
