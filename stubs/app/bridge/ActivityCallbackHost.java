// Stand-in for the mini-app runtime's host of activity callbacks: a request names the target its result goes
// to, and its callback carries the request back. Called members only.
package app.bridge;

import org.json.JSONObject;

public class ActivityCallbackHost {
    /** What hears a request's result. */
    public interface Target {
        void onResult(JSONObject params);
    }

    public static class Request {
        public final ActivityCallbackHost host;
        public final Target target;

        public Request(ActivityCallbackHost host, Target target) {
            this.host = host;
            this.target = target;
        }

        public static class Callback {
            public final Request request;

            public Callback(Request request) {
                this.request = request;
            }
        }
    }

    /** Hands the result to the request's target. */
    public void dispatchResult(Target target, JSONObject params) {
        if (target != null) {
            target.onResult(params);
        }
    }
}
