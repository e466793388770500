package app.shard.listener;

/**
 * Receives each new integer value; subclasses must implement onValueChanged.
 */
public abstract class ShardValueListener{
    public abstract void onValueChanged(int value);
}
