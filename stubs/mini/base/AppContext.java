// Stand-in for the mini-app runtime's application context type. Called members only.
package mini.base;

public abstract class AppContext {
}
