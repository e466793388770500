/*
 * Factory that returns whatever engine its public field holds, which is a default engine unless it
 * is replaced.
 */
package app.bridge;

public class EngineHolder implements ServiceLocator.Factory {
    public AppInfoFileListener engine = new DefaultEngine();

    @Override
    public AppInfoFileListener create() {
        return this.engine;
    }
}
