// Stand-in for the mini-app runtime's path request (imported as RouteConfig/RouteRequest; this is the one class). Called members only.
package app.bridge;

public class PathRequest {
    public final String path;

    public PathRequest(String path) {
        this.path = path;
    }
}
