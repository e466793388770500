/*
 * An interface that inherits all of ApiService and declares no members of its own.
 */
package app.bridge;

public interface ApiBridge extends ApiService {
}
