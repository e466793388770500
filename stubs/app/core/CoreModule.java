// Stand-in for the mini-app runtime's media folder entry (what a folder provider lists). Called members only.
package app.core;

public class CoreModule {
    /** A result handed back as text. */
    public interface ResultCallback {
        void onResult(String result);
    }
}
