// Stand-in for the mini-app runtime's abort flags of download tasks, by task id. Called members only.
package app.bridge;

public class AbortRequestHolder {
    public final android.util.SparseArray<Boolean> abortedTasks = new android.util.SparseArray<>();
}
