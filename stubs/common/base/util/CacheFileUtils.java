// Stand-in for the mini-app runtime's share helpers (one of the CacheFileUtils names): fills share info from the server's share data. Called members only.
package common.base.util;

public class CacheFileUtils {
    public static void fillShareInfo(com.tt.option.share.ShareInfoModel shareInfo, app.bridge.ShareResponse response) {
        if (response.data == null) {
            return;
        }
        shareInfo.token = response.data.optString("token", shareInfo.token);
        shareInfo.ugUrl = response.data.optString("ug_url", shareInfo.ugUrl);
        shareInfo.miniImageUrl = response.data.optString("mini_image_url", shareInfo.miniImageUrl);
    }
}
