package app.webview;

import java.util.ArrayList;
import java.util.List;

import c.h.a.j_2;

/**
 * Process-wide static state. Every reader and writer shares these same instances for the life of
 * the process.
 */
public class SharedState {
    public static boolean flag;
    public static List<Object> pendingItems = new ArrayList<>();
    public static j_2 sharedHelper = new j_2();
}
