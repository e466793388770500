// Stand-in for the mini-app runtime's switch config (obfuscated name kept). H(): the host's switch.
package c.m.f;

public class b {
    public boolean H() {
        return false;
    }
}
