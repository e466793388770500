/*
 * Event posted by StrengthManager carrying the strength value after a change.
 */
package app.shard.event;

public class StrengthChangedEvent{
    public int strength;

    public StrengthChangedEvent(int strength, int maxStrength){
        this.strength = strength;
    }
}
