/*
 * Returns a list of core modules for a given app context.
 */
package app.bridge;

import app.core.CoreModule;

import com.tt.miniapphost.AppbrandContext;

import java.util.List;

public interface FolderProvider {
    List<CoreModule> listFolders(AppbrandContext appbrandContext);
}
