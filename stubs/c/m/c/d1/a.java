// Stand-in for the mini-app runtime's lifecycle registry (obfuscated name kept): a(cb) adds a
// listener, b(cb) removes it; dispatch sends an event to the listeners.
package c.m.c.d1;

import java.util.ArrayList;
import java.util.List;

public class a {
    public static final List<c.m.c.d1.d_2.a> listeners = new ArrayList<>();

    public static void a(c.m.c.d1.d_2.a callback) {
        listeners.add(callback);
    }

    public static void b(c.m.c.d1.d_2.a callback) {
        listeners.remove(callback);
    }

    public static void dispatch(a_2 event, boolean ended) {
        for (c.m.c.d1.d_2.a callback : new ArrayList<>(listeners)) {
            if (ended) {
                callback.b(event);
            } else {
                callback.a(event);
            }
        }
    }

    public static class a_2 {
        public final String name;

        public a_2(String name) {
            this.name = name;
        }
    }
}
