// Stand-in for the mini-app runtime's user-file quota: the user dir's files plus a new one stay within 10 MiB (50 MiB for a game). Called members only.
package app.bridge;

public class FileServiceImpl extends FileService {
    public FileServiceImpl(app.bridge2.context.ContextInterface context) {
        super(context);
    }

    @Override
    public boolean isWithinSizeLimit(long size) {
        com.tt.miniapphost.entity.AppInfoEntity appInfo = app.host.MiniAppContext.getInstance().appInfo;
        long limit = (appInfo != null && appInfo.isGame() ? 50L : 10L) * 1024 * 1024;
        FileStorageBase paths = (FileStorageBase) app.host.MiniAppContext.getInstance().getServiceManager().getService(FileStorageBase.class);
        long used = 0;
        java.io.File[] files = paths == null ? null : paths.getAppDir().listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                used += file.length();
            }
        }
        return used + size <= limit;
    }
}
