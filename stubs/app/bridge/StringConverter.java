// Stand-in for the mini-app runtime's string converter type. Called members only.
package app.bridge;

public interface StringConverter {
    String convert(String value);
}
