/*
 * Empty event type; its class is the whole message it carries.
 */
package app.shard.event;

public class RefreshEvent{
}
