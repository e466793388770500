/*
 * On each b event, passes itself to c.m.c.d1.a.b; a events do nothing.
 */
package app.bridge3;

public class LifecycleCallback implements c.m.c.d1.d_2.a {

    @Override
    public void b(c.m.c.d1.a.a_2 event) {
        c.m.c.d1.a.b(this);
    }

    @Override
    public void a(c.m.c.d1.a.a_2 event) {

    }
}
