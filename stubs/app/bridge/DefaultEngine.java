// Stand-in for the mini-app runtime's engine service that app.bridge.ServiceLocator hands out as the
// AppInfoFileListener: it keeps the app info and package file it was last told about.
package app.bridge;

import com.tt.miniapphost.entity.AppInfoEntity;

import java.io.File;

public class DefaultEngine implements AppInfoFileListener {
    public AppInfoEntity appInfo;
    public File packageFile;

    @Override
    public void onPackageReady(AppInfoEntity appInfo, File packageFile) {
        this.appInfo = appInfo;
        this.packageFile = packageFile;
    }
}
