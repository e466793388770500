/*
 * Event object carrying one public shard count set at construction.
 */
package app.shard.event;

public class ShardCountEvent{
    public int count;

    public ShardCountEvent(int count){
        this.count = count;
    }
}
