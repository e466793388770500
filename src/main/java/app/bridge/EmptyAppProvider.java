package app.bridge;

import com.tt.miniapphost.AppbrandContext;

import app.feature.BaseProvider;
import app.core.CoreModule;

import java.util.List;

/**
 * Provider that lists no folders and provides no object.
 */
public class EmptyAppProvider extends BaseProvider implements FolderProvider {

    @Override
    public List<CoreModule> listFolders(AppbrandContext context) {
        // Returns null rather than an empty list, and provide also returns null, so callers get no
        // object.
        return null;
    }

    @Override
    public Object provide() {
        return null;
    }
}
