/*
 * Gives each session a random UUID string as its id when it is created.
 */
package app.bridge2;

import app.bridge2.context.ContextInterface;

import java.util.UUID;

public abstract class BaseSession implements ContextInterface {
    public String sessionId = UUID.randomUUID().toString();
}
