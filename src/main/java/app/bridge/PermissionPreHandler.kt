/*
 * Rejects calls to APIs whose config needs a permission that the permission service does not
 * grant, using error code 10101. A null result lets the call go on.
 */
package app.bridge

import app.bridge2.ServiceRegistry

class PermissionPreHandler(router: SandboxApiRouter) : PreHandler(router) {
    private val tag = "ApiPermissionPreHandler"
    private val permissionService: ApiPermissionService by lazy {
        FeatureFlagReader.log(tag, "init mPermissionService")
        (registry as ServiceRegistry).getService(ApiPermissionService::class.java)
    }

    override fun preHandle(invokeInfo: ApiParamParser, handler: ThrowableFormatter): Decision? {
        val api = handler.apiInfo
        val missing = api.config.needPermission && !permissionService.hasPermission(api.apiName)
        if (missing) {
            val deny = ApiCallResult.create(api.apiName, "platform auth deny", 10101).build()
            // Async handlers receive the denial through their callback, and Decision.ALLOWED is
            // returned. Other handlers get the denial inside the returned Decision.
            return if (handler is AsyncApiHandler) { handler.callback(deny); Decision.ALLOWED }
            else Decision(true, deny)
        }
        return null
    }
}
