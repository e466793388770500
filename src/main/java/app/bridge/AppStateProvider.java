/*
 * Factory whose create() returns the same shared registry on every call.
 */
package app.bridge;

public class AppStateProvider implements ServiceLocator.Factory {

  public SubscriptionRegistry state = new SubscriptionRegistry();

  @Override
  public SubscriptionRegistry create() {
    return state;
  }
}
