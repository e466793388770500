/*
 * A value task whose computation always yields null.
 */
package app.bridge;

import app.task.ValueTask;

public class EmptyTask extends ValueTask<Object> {
    @Override
    public Object compute() {
        return null;
    }
}
