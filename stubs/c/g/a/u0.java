// Stand-in for the app-log SDK's user holder (obfuscated name kept as the tree imports it).
package c.g.a;

public class u0 {
    public String userUniqueId;

    public void a(String id) {
        userUniqueId = id;
    }
}
