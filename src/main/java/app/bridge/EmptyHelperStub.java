/*
 * Declares a class whose only member is an empty public no-argument constructor.
 */
package app.bridge;

public class EmptyHelperStub {
    public EmptyHelperStub() {}
}
