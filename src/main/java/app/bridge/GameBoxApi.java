package app.bridge;

/**
 * Marker interface under which a service is registered; it adds no members.
 */
public interface GameBoxApi extends ManagedService {
}
