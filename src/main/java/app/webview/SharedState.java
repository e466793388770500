/*
 * Holds process-wide static state: a flag, a list of pending items and one shared Gson instance.
 */
package app.webview;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

public class SharedState {
    public static boolean flag;
    public static List<Object> pendingItems = new ArrayList<>();
    public static Gson sharedHelper = new Gson();
}
