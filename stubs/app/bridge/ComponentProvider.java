// Stand-in for the mini-app runtime's component provider (DefaultProvider): builds a component by its top name.
package app.bridge;

import android.content.Context;

public interface ComponentProvider {
    ProvidedComponent create(Context context, String topName);
}
