// Stand-in for the mini-app runtime's API service type (a marker the runtime's API bridges extend). Called members only.
package app.bridge;

public interface ApiService {
}
