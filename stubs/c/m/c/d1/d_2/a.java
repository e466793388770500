// Stand-in for the mini-app runtime's lifecycle listener (obfuscated name kept).
package c.m.c.d1.d_2;

public interface a {
    void a(c.m.c.d1.a.a_2 event);

    void b(c.m.c.d1.a.a_2 event);
}
