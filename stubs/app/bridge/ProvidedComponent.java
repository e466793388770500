// Stand-in for the component a ComponentProvider builds. No member is called.
package app.bridge;

public interface ProvidedComponent {
}
