/*
 * Plain mutable holder for a name, a path and an integer code.
 */
package app.bridge;

public class LaunchRecord {
    public String name;

    public String path;

    public int code;
}
