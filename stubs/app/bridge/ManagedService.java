// Stand-in for the mini-app runtime's managed-service type: the common supertype of the services that
// app.bridge.ServiceLocator hands out by interface (GameBoxApi, EventSink, ConfigSource, AppInfoFileListener).
package app.bridge;

public interface ManagedService {
}
