/*
 * Answers whether the Android package named by the packageName parameter is installed on the
 * device. handleApiAsync validates the parameter and then looks the name up through the package
 * manager. It calls back with isInstalled on success, or with an error if validation fails. A null
 * value gets a missing-param error, and a non-string value gets an invalid-type error. The lookup
 * goes through the handler's runtime, which this code casts to both ServiceRegistry and
 * AppContextHolder.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;

import app.bridge2.ServiceRegistry;
import app.bridge2.api.callback.ApiResult;

public abstract class PackageInstallChecker extends ParamApiHandler {

    public PackageInstallChecker(SandboxApiRouter containerManager, SandboxApis sandbox) {
        super(containerManager, sandbox);
    }

    @Override
    public final void handleApiAsync(ApiParamParser paramParser)
    {
        ApiResponse parseError;
        Object packageName;
        String localApiName = paramParser.apiName;
        packageName = paramParser.getParam("packageName", String.class);
        boolean isString = packageName instanceof String;
        if(isString) {
            parseError = null;
        }
        else {
            if(packageName == null) {

                parseError = ThrowableFormatter.buildMissingParam(localApiName, "packageName");
                packageName = null;
            }
            else {
                parseError = ThrowableFormatter.buildInvalidType(localApiName, "packageName", "String");
                packageName = null;
            }

        }

        // A validation error ends the call here, so no package lookup is attempted.
        if(parseError != null) {
            callbackError(parseError);
            return;
        }
        // The cast makes CheckAppInstallHandler the only subclass this method can run in without
        // ClassCastException.
        CheckAppInstallHandler handler = (CheckAppInstallHandler)this;
        // An empty string passes the type check above, but it is rejected here with the same
        // missing-param error as null.
        if(TextUtils.isEmpty((CharSequence) packageName)) {
            handler.callbackError(ThrowableFormatter.buildMissingParam(handler.apiName, "packageName"));
        } else {
            PackageService packageService = ((ServiceRegistry)handler.runtime).getService(PackageService.class);
            Context context = ((AppContextHolder)handler.runtime).context;
            PackageInfo thisPackage;
            Boolean installed;
            // getPackageInfo throws NameNotFoundException for an unknown name; the exception is
            // caught and becomes a null result, which is reported as not installed.
            try {
                thisPackage = context.getPackageManager().getPackageInfo((String)packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                thisPackage = null;
            }

            String message;
            if(thisPackage == null) {
                installed = false;
                message = "没有安装";
            } else {
                message = "已经安装";
                installed = true;
            }

            AppBrandLogger.d("ToolUtils", message);
            ApiResult result = new ApiResult();
            result.put("isInstalled", installed);
            handler.callbackSuccess(result);
        }
        return;
    }
}
