/*
 * Plain mutable carrier for one app-info request and its outcome.
 */
package app.meta.cache;

import com.tt.miniapphost.entity.AppInfoEntity;

public class AppInfoRequest {

    public AppInfoEntity appInfo;
    public String from;

    /**
     * Status defaults to -1 and message to empty.
     */
    public int status = -1;
    public String message = "";

    public String appId;
    public String icon;
    public String version;

    public String launchPath;
}
