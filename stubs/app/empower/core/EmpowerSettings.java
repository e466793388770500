// Stand-in for the empower SDK's current settings (the launch schema protocol). Called members only.
package app.empower.core;

public class EmpowerSettings {
    public static final EmpowerSettings current = new EmpowerSettings();

    public String protocol = "sslocal";
}
