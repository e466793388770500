/*
 * Runs a permission check for an API call and, once it passes, continues the call through the
 * permission helper. With a permission list, those permissions are first requested as a set from
 * the session's PermissionService. The flow then proceeds only when they are granted, and a denial
 * reports auth-denied through the handler. Without a list the flow proceeds directly. Any
 * Throwable raised inside checkPermissions becomes an error response sent through the handler's
 * callback.
 */
package app.bridge;

import app.bridge2.ServiceRegistry;
import app.bridge2.service.permission.PermissionResultListener;

import app.device.DensityUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.EmptyList;

public final class PermissionRequestTask implements Runnable {

    public final PermissionHelper permissionHelper;
    /**
     * ApiHandler处理类
     */
    public final ThrowableFormatter handler;
    public final int[] requestCodes;
    public final String[] permissions;
    /**
     * 权限回调
     */
    public final PermissionCallback callback;

    public PermissionRequestTask(
      PermissionHelper permissionHelper,
      ThrowableFormatter handler,
      int[] requestCodes,
      String[] permissions,
      PermissionCallback callback
    ) {
        this.permissionHelper = permissionHelper;
        this.handler = handler;
        this.requestCodes = requestCodes;
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            PermissionHelper.checkPermissions(permissionHelper, handler, requestCodes, new PermissionHelper.Callback() {
                @Override
                public void onReady() {
                    if (permissions != null) {
                        PermissionService permissionService = ((ServiceRegistry) permissionHelper.session).getService(PermissionService.class);
                        String[] originPermissions = permissions;
                        // Arrays.copyOf gives the request its own array, separate from the task's
                        // field.
                        String[] permissions = Arrays.copyOf(
                          originPermissions,
                          originPermissions.length
                        );
                        List listOfInt;
                        // An empty array becomes an empty list and so an empty set; duplicates
                        // collapse in the HashSet, so ["a", "a"] requests a single permission.
                        if (permissions.length > 0) {
                            listOfInt = DensityUtils.asList(permissions);
                        } else {
                            listOfInt = EmptyList.INSTANCE;
                        }
                        final HashSet hashSet = new HashSet(listOfInt);

                        permissionService.requestPermissions(hashSet, new PermissionResultListener() {
                            @Override
                            public void onDenied(String errorMsg) {
                                handler.onAuthDenied();
                            }

                            @Override
                            public void onGranted() {
                                // The same kind of Request, built from callback and handler,
                                // continues the flow on both paths.
                                permissionHelper.proceed(new PermissionFlow.Request(callback, handler));
                            }
                        });
                    } else {
                        PermissionFlow requester = permissionHelper;
                        PermissionFlow.Request params = new PermissionFlow.Request(callback, handler);
                        requester.proceed(params);
                    }
                }
            });
        } catch (Throwable e) {
            ThrowableFormatter apiHandler = handler;
            // The failure is delivered as an API response rather than rethrown from run.
            apiHandler.callback(apiHandler.buildErrorResponse(e));
        }

    }

}
