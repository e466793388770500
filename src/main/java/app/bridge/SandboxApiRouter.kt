/*
 * Routes a sandboxed mini-app API call by name to a handler object, runs it through a pre-handler
 * chain, and reports monitored failures. handleInvoke picks a handler from a fixed name table and
 * calls prepare on it, then offers it to the pre-handler chain. A non-null Decision from the chain
 * replaces the handler's own handle call. Unknown names are denied before any logging or
 * pre-handling. The chain is built once per router, during construction, and shared by every call.
 */
package app.bridge

import app.bridge2.BaseSession
import app.bridge2.context.ContextInterface
import app.depend.AppHolder
import app.host.MiniAppContext
import org.json.JSONException
import org.json.JSONObject

class SandboxApiRouter(
    override val context: ContextInterface
) : ApiRuntime {
    /**
     * Log tag for handleInvoke's debug and monitor logs; the JSON error logs use their own tag
     * instead.
     */
    val tag: String = "SandboxAppApiRuntime"

    // Links the pre-handlers into one chain headed by the first one.
    val chainLazy = lazy {
        val vs = arrayOf(
            PermissionPreHandler(this@SandboxApiRouter) as ApiPreHandler,
            SessionPreHandler(this@SandboxApiRouter) as ApiPreHandler,
            HostPreHandler(this@SandboxApiRouter)
        )
        // Starts empty so the first array element becomes the head; the loop never reassigns v
        // after that.
        var v: ApiPreHandler? = null
        for (v1 in vs) {
            if (v == null) {
                v = v1
            } else {
                // Each later pre-handler is passed to startNext on the head itself, not on the
                // previously linked one. PermissionPreHandler therefore receives both
                // SessionPreHandler and HostPreHandler, and their order behind it depends on
                // startNext.
                v.startNext(v1)
            }
        }
        // Result of the lazy block: the head, which is non-null here because the array has three
        // entries.
        v
    }

    /**
     * Reading value in the initializer forces the chain to be built when the router is
     * constructed, so the lazy wrapper defers nothing. Being a var, it can be replaced or cleared
     * later; when it is null, handleInvoke skips pre-handling and goes straight to the handler.
     */
    var handlerChain: ApiPreHandler? = chainLazy.value

    override fun handleInvoke(apiInvokeInfo: ApiParamParser): Decision {
        // Maps the API name to a handler carrying its SandboxApis constant. Sync and async
        // variants often share one class and differ only by the constant: readFile and
        // readFileSync both build ReadFileHandler, with READ_FILE or READ_FILE_SYNC. A new handler
        // instance is created on every call.
        val apiInvokeHandler: ThrowableFormatter? = when (apiInvokeInfo.apiName) {
            "getFileInfo" -> GetFileInfoHandler(this, SandboxApis.GET_FILE_INFO)
            "getSavedFileList" -> GetSavedFileListHandler(this, SandboxApis.GET_SAVED_FILE_LIST)
            "getSavedFileInfo" -> GetSavedFileInfoHandler(this, SandboxApis.GET_SAVED_FILE_INFO)
            "removeSavedFile" -> RemoveSavedFileHandler(this, SandboxApis.REMOVE_SAVED_FILE)
            "requestSubscribeMessage" -> RequestSubscribeMessageHandler(this, SandboxApis.REQUEST_SUBSCRIBE_MESSAGE)
            "openSchema" -> ApiInvokeHandler(this, SandboxApis.OPEN_SCHEMA)
            "openInnerSchema" -> ApiInvokeHandler(this, SandboxApis.OPEN_INNER_SCHEMA)
            "joinChatGroup" -> JoinChatGroupHandler(this, SandboxApis.JOIN_CHAT_GROUP)
            "checkFollowAwemeState" -> CheckFollowAwemeStateHandler(this, SandboxApis.CHECK_FOLLOW_AWEME_STATE)
            "openAwemeUserProfile" -> OpenAwemeUserProfileHandler(this, SandboxApis.OPEN_AWEME_USER_PROFILE)
            "getExtConfig" -> GetExtConfigHandler(this, SandboxApis.GET_EXT_CONFIG)
            "getExtConfigSync" -> GetExtConfigHandler(this, SandboxApis.GET_EXT_CONFIG_SYNC)
            "subscribeAppAd" -> SubscribeAppAdHandler(this, SandboxApis.SUBSCRIBE_APP_AD)
            "dxppAd" -> CommonApiHandler(this, SandboxApis.DXPP_AD)
            "cancelDxppAd" -> CancelDxppAdHandler(this, SandboxApis.CANCEL_DXPP_AD)
            "unsubscribeAppAd" -> SaveFileApi(this, SandboxApis.UNSUBSCRIBE_APP_AD)
            "openAdLandPageLinks" -> OpenAdLandPageLinksHandler(this, SandboxApis.OPEN_AD_LAND_PAGE_LINKS)
            "sendLogV3" -> SendLogV3Handler(this, SandboxApis.SEND_LOG_V3)
            "sendAdLog" -> SendAdLogHandler(this, SandboxApis.SEND_AD_LOG)
            "adTrackUrls" -> AdTrackUrlsHandler(this, SandboxApis.AD_TRACK_URLS)
            "checkAppInstall" -> CheckAppInstallHandler(this, SandboxApis.CHECK_APP_INSTALL)
            "launchAppDirectly" -> LaunchAppDirectlyHandler(this, SandboxApis.LAUNCH_APP_DIRECTLY)
            "setMenuButtonVisibility" -> SetMenuButtonVisibilityHandler(this, SandboxApis.SET_MENU_BUTTON_VISIBILITY)
            "showMorePanel" -> SandboxAppApiHandler(this, SandboxApis.SHOW_MORE_PANEL)
            "scanCode" -> ActivityPermissionApi(this, SandboxApis.SCAN_CODE)
            "requestWXH5Payment" -> RequestWxH5PaymentHandler(this, SandboxApis.REQUEST_WX_H5_PAYMENT)
            "hostLogin" -> HostLoginHandler(this, SandboxApis.HOST_LOGIN)
            "access" -> SandboxFileApi(this, SandboxApis.ACCESS)
            "accessSync" -> SandboxFileApi(this, SandboxApis.ACCESS_SYNC)
            "copyFile" -> CopyFileHandler(this, SandboxApis.COPY_FILE)
            "copyFileSync" -> CopyFileHandler(this, SandboxApis.COPY_FILE_SYNC)
            "mkdir" -> SandboxStorageApi(this, SandboxApis.MKDIR)
            "mkdirSync" -> SandboxStorageApi(this, SandboxApis.MKDIR_SYNC)
            "readdir" -> ReadDirHandler(this, SandboxApis.READDIR)
            "readdirSync" -> ReadDirHandler(this, SandboxApis.READDIR_SYNC)
            "rename" -> RenameHandler(this, SandboxApis.RENAME)
            "renameSync" -> RenameHandler(this, SandboxApis.RENAME_SYNC)
            "rmdir" -> RmdirHandler(this, SandboxApis.RMDIR)
            "rmdirSync" -> RmdirHandler(this, SandboxApis.RMDIR_SYNC)
            "saveFile" -> SandboxRuntimeHandler(this, SandboxApis.SAVE_FILE)
            "saveFileSync" -> SandboxRuntimeHandler(this, SandboxApis.SAVE_FILE_SYNC)
            "stat" -> StatHandler(this, SandboxApis.STAT)
            "statSync" -> StatHandler(this, SandboxApis.STAT_SYNC)
            "unlink" -> UnlinkHandler(this, SandboxApis.UNLINK)
            "unlinkSync" -> UnlinkHandler(this, SandboxApis.UNLINK_SYNC)
            "readFile" -> ReadFileHandler(this, SandboxApis.READ_FILE)
            "readFileSync" -> ReadFileHandler(this, SandboxApis.READ_FILE_SYNC)
            "writeFile" -> WriteFileHandler(this, SandboxApis.WRITE_FILE)
            "writeFileSync" -> WriteFileHandler(this, SandboxApis.WRITE_FILE_SYNC)
            "unzip" -> UnzipHandler(this, SandboxApis.UNZIP)
            "protocolPathToAbsPath" -> LaunchApiHandler(this, SandboxApis.PROTOCOL_PATH_TO_ABS_PATH)
            "createRequestTask" -> CreateRequestTaskHandler(this, SandboxApis.CREATE_REQUEST_TASK)
            "operateRequestTask" -> OperateRequestTaskHandler(this, SandboxApis.OPERATE_REQUEST_TASK)
            "createInnerRequestTask" -> CreateRequestTaskHandler(this, SandboxApis.CREATE_INNER_REQUEST_TASK)
            "operateInnerRequestTask" -> OperateRequestTaskHandler(this, SandboxApis.OPERATE_INNER_REQUEST_TASK)
            "createDownloadTask" -> CreateDownloadTaskHandler(this, SandboxApis.CREATE_DOWNLOAD_TASK)
            "operateDownloadTask" -> SandboxRuntime(this, SandboxApis.OPERATE_DOWNLOAD_TASK)
            "createInnerDownloadTask" -> CreateDownloadTaskHandler(this, SandboxApis.CREATE_INNER_DOWNLOAD_TASK)
            "operateInnerDownloadTask" -> SandboxRuntime(this, SandboxApis.OPERATE_INNER_DOWNLOAD_TASK)
            "createUploadTask" -> CreateUploadTaskHandler(this, SandboxApis.CREATE_UPLOAD_TASK)
            "operateUploadTask" -> OperateUploadTaskHandler(this, SandboxApis.OPERATE_UPLOAD_TASK)
            "createInnerUploadTask" -> CreateUploadTaskHandler(this, SandboxApis.CREATE_INNER_UPLOAD_TASK)
            "operateInnerUploadTask" -> OperateUploadTaskHandler(this, SandboxApis.OPERATE_INNER_UPLOAD_TASK)
            "createSocketTask" -> CreateSocketTaskHandler(this, SandboxApis.CREATE_SOCKET_TASK)
            "operateSocketTask" -> OperateSocketTaskHandler(this, SandboxApis.OPERATE_SOCKET_TASK)
            "getRenderEnvSync" -> GetRenderEnvHandler(this, SandboxApis.GET_RENDER_ENV_SYNC)
            "getHostInfoSync" -> AppInfoHandler(this, SandboxApis.GET_HOST_INFO_SYNC)
            "getAppInfoSync" -> SandboxApiRuntime(this, SandboxApis.GET_APP_INFO_SYNC)
            else -> null
        }
        // Any name not in the table, such as "foo", gives null, and the call returns
        // Decision.DENIED with no log, prepare or pre-handler run.
        val reason = if (apiInvokeHandler != null) {
            FeatureFlagReader.logDebug(this.tag, arrayOf<Any>("handleApiInvoke apiName:", apiInvokeInfo.apiName))
            // prepare runs before the chain sees the handler, so pre-handlers get an already
            // prepared handler along with the raw invoke info.
            apiInvokeHandler.prepare(apiInvokeInfo)
            // A null decision means no pre-handler claimed the call, and it is also null when the
            // chain itself is null.
            val decision = handlerChain?.preHandle(apiInvokeInfo, apiInvokeHandler)
            val reason1 = if (decision != null) {
                FeatureFlagReader.logDebug(this.tag, arrayOf<Any>("被预处理的 apiName:", apiInvokeInfo.apiName))
                decision
            } else {
                // Only reached when pre-handling returned null; the handler's own result then
                // becomes the outcome.
                apiInvokeHandler.handle(apiInvokeInfo)
            }
            // Failure monitoring runs only for decisions with allowed set and a reason whose
            // shouldMonitor flag is on. Decisions from the pre-handlers are checked the same way
            // as handler results.
            if (reason1.allowed) {
                val errorMsg = reason1.reason
                if (errorMsg != null && errorMsg.shouldMonitor) {
                    val eventName = apiInvokeInfo.apiName
                    val errorMsg1 = errorMsg.errorMsg
                    FeatureFlagReader.logValues(this.tag, "monitorInvokeApiFailed eventName:", eventName, "errorMsg:", errorMsg1)
                    val baseSession = this.context as BaseSession
                    // The holder's value is cast to MiniAppContext, so a different type throws
                    // ClassCastException here, after the API call has already produced its
                    // decision.
                    val miniAppContext = AppHolder.get() as MiniAppContext
                    val appInfo = miniAppContext.appInfo
                    val jsonObject = JSONObject()
                    // Each put has its own try, so a failure on eventName still lets errorMessage
                    // be added, and the report is sent either way.
                    try {
                        jsonObject.put("eventName", eventName)
                    } catch (e: JSONException) {
                        FeatureFlagReader.logError("SandboxJsonObject", e)
                    }
                    try {
                        jsonObject.put("errorMessage", errorMsg1)
                    } catch (e: JSONException) {
                        FeatureFlagReader.logError("SandboxJsonObject", e)
                    }
                    // Reported under the app's info as event mp_invoke_api_failed with code 7000,
                    // carrying the API name and error message.
                    ApiMonitor.report(appInfo, "mp_invoke_api_failed", 7000, jsonObject)
                }
            }
            // The decision is returned unchanged whether or not it was reported.
            reason1
        } else {
            Decision.DENIED
        }
        return reason
    }
}
