/*
 * An immutable pair of double values, set once in the constructor.
 */
package app.bridge;

public class Coordinate {
    public final double first;
    public final double second;

    public Coordinate(double first, double second) {
        this.first = first;
        this.second = second;
    }
}
