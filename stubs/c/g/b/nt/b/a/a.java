// Stand-in for the mini-app runtime's context service (obfuscated name kept): h() gives the
// application.
package c.g.b.nt.b.a;

public class a {
    public android.app.Application h() {
        return com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext();
    }
}
