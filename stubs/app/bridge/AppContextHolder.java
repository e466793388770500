// Stand-in for the mini-app runtime's holder of the application context (the service registry is one, and the session its
// services are bound to, as the handlers cast it). Called members only.
package app.bridge;

public abstract class AppContextHolder extends app.bridge2.BaseSession {
    public final android.content.Context context = com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext();
}
