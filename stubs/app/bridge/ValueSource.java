// Stand-in for the mini-app runtime's value source and its callback type. Called members only.
package app.bridge;

public class ValueSource {
    public interface Callback {
    }
}
