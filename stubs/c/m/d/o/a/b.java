// Stand-in for the mini-app runtime's depend holder (obfuscated name kept): the one instance a,
// holding the option depend b and the essential depend c the host's initializer created.
package c.m.d.o.a;

public class b {
    public static final b a = new b();

    public c.m.f.a b;
    public c.m.a.b c;
}
