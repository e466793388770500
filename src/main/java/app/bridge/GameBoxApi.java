package app.bridge;

/**
 * Marker interface that adds no members beyond BaseService.
 */
public interface GameBoxApi extends BaseService {
}
