// Stand-in for the mini-app runtime's platform API permission: the APIs the platform lets this app call. Called members only.
package app.bridge;

public class ApiPermissionService extends app.bridge2.context.AbstractContext<app.bridge2.ServiceRegistry> {
    public final java.util.Set<String> denied = new java.util.HashSet<>();

    public ApiPermissionService(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }

    public boolean hasPermission(String apiName) {
        return !denied.contains(apiName);
    }
}
