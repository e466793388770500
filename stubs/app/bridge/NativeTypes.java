// Stand-in for the mini-app runtime's native type bindings (a group's binding type). Called members only.
package app.bridge;

public final class NativeTypes {
    public static final class Bindings {
        public static final class Group {
            public interface Binding {
            }
        }
    }
}
