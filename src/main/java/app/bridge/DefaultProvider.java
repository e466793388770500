/*
 * A component provider whose getValue and create both return null, so callers must cope with
 * receiving nothing.
 */
package app.bridge;

import android.content.Context;

import app.host.framework.AbstractProvider;

public class DefaultProvider extends AbstractProvider implements ComponentProvider {
    @Override
    public Object getValue() {
        return null;
    }


    @Override
    public ProvidedComponent create(Context context, String topName) {
        return null;
    }
}
