// Stand-in for the mini-app runtime's holder of the application context (the service registry is one). Called members only.
package app.bridge;

public abstract class AppContextHolder {
    public final android.content.Context context = com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext();
}
