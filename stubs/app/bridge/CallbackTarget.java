// Stand-in for the mini-app runtime's callback target that a wrapper forwards to. Called members only.
package app.bridge;

public class CallbackTarget {
}
