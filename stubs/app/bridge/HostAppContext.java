// Stand-in for the mini-app runtime's application context service of the host: the Android context the path service builds its directories from. Called members only.
package app.bridge;

public class HostAppContext extends AppContextBase implements app.bridge2.context.ContextInterface {
    public HostAppContext(android.content.Context context) {
        super(null);
        this.appContext = context;
    }
}
