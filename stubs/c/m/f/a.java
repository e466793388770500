// Stand-in for the mini-app runtime's option-depend bag (obfuscated name kept as the tree imports
// it): the optional host hooks. Fields: u ad depend, d sync host data, t switches, h menu filter.
package c.m.f;

public class a {
    public host.ad.AdDepend u;
    public c.m.f.g.a d;
    public c.m.f.b t;
    public c.m.f.h.a h;
}
