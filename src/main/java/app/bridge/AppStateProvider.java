package app.bridge;

public class AppStateProvider implements Registries.Factory {

  public SubscriptionRegistry state = new SubscriptionRegistry();

  /**
   * Every call returns the same registry instance, so all callers share its state.
   */
  @Override
  public BaseRegistry create() {
    return state;
  }
}
