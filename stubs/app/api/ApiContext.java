// Stand-in for the mini-app runtime's API runtime type, handed to API result senders. Called members only.
package app.api;

public interface ApiContext {
}
