package app.shard.listener;

/**
 * Receives each new integer value; subclasses must implement onValue.
 */
public abstract class ShardValueListener{
    public abstract void onValue(int value);
}
