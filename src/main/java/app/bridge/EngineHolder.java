package app.bridge;

/**
 * Returns the same engine instance on every create call.
 */
public class EngineHolder implements ServiceLocator.Factory {
    public EngineService engine = new DefaultEngine();

    @Override
    public Engine create() {
        return this.engine;
    }
}
