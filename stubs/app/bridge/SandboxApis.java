// Stand-in for the mini-app runtime's sandbox API list: each API the router knows, by name, with
// its config (whether it needs the platform permission, whether it answers at once).
package app.bridge;

public enum SandboxApis {
    GET_FILE_INFO("getFileInfo"),
    GET_SAVED_FILE_LIST("getSavedFileList"),
    GET_SAVED_FILE_INFO("getSavedFileInfo"),
    REMOVE_SAVED_FILE("removeSavedFile"),
    REQUEST_SUBSCRIBE_MESSAGE("requestSubscribeMessage"),
    OPEN_SCHEMA("openSchema"),
    OPEN_INNER_SCHEMA("openInnerSchema"),
    JOIN_CHAT_GROUP("joinChatGroup"),
    CHECK_FOLLOW_AWEME_STATE("checkFollowAwemeState"),
    OPEN_AWEME_USER_PROFILE("openAwemeUserProfile"),
    GET_EXT_CONFIG("getExtConfig"),
    GET_EXT_CONFIG_SYNC("getExtConfigSync"),
    SUBSCRIBE_APP_AD("subscribeAppAd"),
    DXPP_AD("dxppAd"),
    CANCEL_DXPP_AD("cancelDxppAd"),
    UNSUBSCRIBE_APP_AD("unsubscribeAppAd"),
    OPEN_AD_LAND_PAGE_LINKS("openAdLandPageLinks"),
    SEND_LOG_V3("sendLogV3"),
    SEND_AD_LOG("sendAdLog"),
    AD_TRACK_URLS("adTrackUrls"),
    CHECK_APP_INSTALL("checkAppInstall"),
    LAUNCH_APP_DIRECTLY("launchAppDirectly"),
    SET_MENU_BUTTON_VISIBILITY("setMenuButtonVisibility"),
    SHOW_MORE_PANEL("showMorePanel"),
    SCAN_CODE("scanCode"),
    REQUEST_WX_H5_PAYMENT("requestWXH5Payment"),
    HOST_LOGIN("hostLogin"),
    ACCESS("access"),
    ACCESS_SYNC("accessSync"),
    COPY_FILE("copyFile"),
    COPY_FILE_SYNC("copyFileSync"),
    MKDIR("mkdir"),
    MKDIR_SYNC("mkdirSync"),
    READDIR("readdir"),
    READDIR_SYNC("readdirSync"),
    RENAME("rename"),
    RENAME_SYNC("renameSync"),
    RMDIR("rmdir"),
    RMDIR_SYNC("rmdirSync"),
    SAVE_FILE("saveFile"),
    SAVE_FILE_SYNC("saveFileSync"),
    STAT("stat"),
    STAT_SYNC("statSync"),
    UNLINK("unlink"),
    UNLINK_SYNC("unlinkSync"),
    READ_FILE("readFile"),
    READ_FILE_SYNC("readFileSync"),
    WRITE_FILE("writeFile"),
    WRITE_FILE_SYNC("writeFileSync"),
    UNZIP("unzip"),
    PROTOCOL_PATH_TO_ABS_PATH("protocolPathToAbsPath"),
    CREATE_REQUEST_TASK("createRequestTask"),
    OPERATE_REQUEST_TASK("operateRequestTask"),
    CREATE_INNER_REQUEST_TASK("createInnerRequestTask"),
    OPERATE_INNER_REQUEST_TASK("operateInnerRequestTask"),
    CREATE_DOWNLOAD_TASK("createDownloadTask"),
    OPERATE_DOWNLOAD_TASK("operateDownloadTask"),
    CREATE_INNER_DOWNLOAD_TASK("createInnerDownloadTask"),
    OPERATE_INNER_DOWNLOAD_TASK("operateInnerDownloadTask"),
    CREATE_UPLOAD_TASK("createUploadTask"),
    OPERATE_UPLOAD_TASK("operateUploadTask"),
    CREATE_INNER_UPLOAD_TASK("createInnerUploadTask"),
    OPERATE_INNER_UPLOAD_TASK("operateInnerUploadTask"),
    CREATE_SOCKET_TASK("createSocketTask"),
    OPERATE_SOCKET_TASK("operateSocketTask"),
    GET_RENDER_ENV_SYNC("getRenderEnvSync"),
    GET_HOST_INFO_SYNC("getHostInfoSync"),
    GET_APP_INFO_SYNC("getAppInfoSync");

    public static class Config {
        public final boolean needPermission;
        public final boolean sync;

        Config(boolean needPermission, boolean sync) {
            this.needPermission = needPermission;
            this.sync = sync;
        }
    }

    public final String apiName;
    public final Config config;

    SandboxApis(String apiName) {
        this.apiName = apiName;
        this.config = new Config(false, apiName.endsWith("Sync"));
    }
}
