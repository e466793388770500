// Stand-in for the host's action manager; only its listener type is named (ActionDelegate).
package app.host.action;

public class ActionManager {
    public interface ActionListener {
    }
}
