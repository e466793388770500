/*
 * Subclass of c.m.f.b whose only change is that H() returns true.
 */
package app.bridge3;

public class DefaultSwitchConfig extends c.m.f.b {

    public DefaultSwitchConfig() {
        super();
    }

    @Override
    public boolean H() {
        return true;
    }
}
