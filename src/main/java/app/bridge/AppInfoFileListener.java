/*
 * Extends the base file listener with a callback carrying app info and a package file.
 */
package app.bridge;

import com.tt.miniapphost.entity.AppInfoEntity;

import java.io.File;

public interface AppInfoFileListener extends BaseFileListener {
    void onPackageReady(AppInfoEntity appInfo, File packageFile);
}
