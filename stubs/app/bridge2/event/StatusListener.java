// Stand-in for the mini-app runtime's status listener type; it declares no members the tree calls.
package app.bridge2.event;

public interface StatusListener {
}
