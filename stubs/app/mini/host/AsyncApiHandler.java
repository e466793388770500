// Stand-in for the mini-app runtime's asynchronous JS API handler: built with the runtime context, execute() takes the argument JSON and answers through the callback. Called members only.
package app.mini.host;

public abstract class AsyncApiHandler {
    public interface ResultCallback {
        void onResult(Object result);
    }

    public final com.tt.miniapphost.AppbrandContext context;

    public AsyncApiHandler(com.tt.miniapphost.AppbrandContext context) {
        this.context = context;
    }

    public abstract String execute(String paramsJson, ResultCallback callback);

    public abstract String getApiName();
}
