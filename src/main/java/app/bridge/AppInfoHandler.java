/*
 * Answers an API call with app, user and device details collected from registered services,
 * returned as one flat map nested under the "data" key. App fields come from
 * SchemaOpener.getAppInfo and user fields from getUserInfo. Device fields come from a DeviceInfo
 * cached on the ContextBoundTask service, which is built on first use from the device id helper
 * and the host init parameters.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.miniapphost.AppbrandContext;

import app.bridge2.ServiceRegistry;
import app.bridge2.api.callback.ApiResult;
import host.util.device.DeviceIdHelper;

/**
 * Description：返回应用、设备和用户信息
 * <p>
 */
public final class AppInfoHandler extends AbstractApiHandler {

    /**
     * Calls the base constructor first, then rejects a null router or a null API entity with an
     * exception.
     */
    public AppInfoHandler(
            SandboxApiRouter apiRuntime,
            SandboxApis apiInfoEntity) {
        super(apiRuntime, apiInfoEntity);

        if (apiRuntime == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "apiRuntime");
            throw null;
        }
        if (apiInfoEntity == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "apiInfoEntity");
            throw null;
        }
    }

    @Override
    public ApiResponse handleApi(ApiParamParser paramParser) {
        if (paramParser == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "apiInvokeInfo");
            throw null;
        }
        String appId;
        String channel;
        String version, versionType, uid, did, osVersion, devicePlatform;
        Boolean isLogin;
        // The context must be a ServiceRegistry, and the ContextBoundTask it returns must be a
        // ContextBoundTaskImpl, or the casts here and below throw.
        SchemaOpener appInfoService = ((ServiceRegistry) context).getService(SchemaOpener.class);
        ContextBoundTask deviceIdService = ((ServiceRegistry) context).getService(ContextBoundTask.class);

        SchemaOpener.HostInfo appInfo = appInfoService.getAppInfo();
        UserInfo userInfo = appInfoService.getUserInfo();
        ContextBoundTaskImpl deviceInfo = (ContextBoundTaskImpl) deviceIdService;

        DeviceInfo deviceInfoResult = deviceInfo.deviceInfo;
        // Device info is built only when none is cached. With an empty device id the result serves
        // this call but is not stored, so the next call tries again; a non-empty id is stored on
        // the service and reused by later calls.
        if (deviceInfoResult == null) {
            AppbrandContext appbrandContext = AppbrandContext.getInst();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(appbrandContext, "AppbrandContext.getInst()");
            c.m.d.j.a initParams = appbrandContext.getInitParams();
            String did2 = DeviceIdHelper.getDeviceId();
            if (TextUtils.isEmpty(did2)) {
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(initParams, "initParams");
                String str = initParams.osVersion;
                String str2 = initParams.devicePlatform;
                deviceInfoResult = new DeviceInfo(did2, str, str2);
            } else {
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(initParams, "initParams");
                String str3 = initParams.osVersion;
                String str4 = initParams.devicePlatform;
                deviceInfoResult = new DeviceInfo(did2, str3, str4);
                deviceInfo.deviceInfo = deviceInfoResult;
            }
        }
        ApiResult result;

        appId = appInfo.aid;
        channel = appInfo.channel;
        version = appInfo.version;
        versionType = appInfo.updateVersion;

        uid = userInfo.uid;
        isLogin = userInfo.isLogin;


        did = deviceInfoResult.did;
        osVersion = deviceInfoResult.osVersion;
        devicePlatform = deviceInfoResult.devicePlatform;

        // Keys are filled in a fixed order, and isLogin is passed as a boxed Boolean without
        // unboxing.
        result = new ApiResult();
        result.put("aid", appId);
        result.put("did", did);
        result.put("channel", channel);
        result.put("osVersion", osVersion);
        result.put("version", version);
        result.put("updateVersion", versionType);
        result.put("devicePlatform", devicePlatform);
        result.put("uid", uid);
        result.put("isLogin", isLogin);
        // The flat map is wrapped once more, so the caller receives {data: {aid, did, ...}}.
        ApiResult data = new ApiResult();
        data.put("data", result.params);
        result = data;
        return buildResponse(result);
    }
}
