// Stand-in for the mini-app runtime's config source service (ConfigValueCache implements it): a value per key.
package app.bridge;

import android.content.Context;

public interface ConfigSource extends ManagedService {
    String getValue(Context context, String key);
}
