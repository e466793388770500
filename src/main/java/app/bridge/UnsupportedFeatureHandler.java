/*
 * Base for API handlers that answer the caller with a fixed "feature is not supported in app"
 * response.
 */
package app.bridge;

public abstract class UnsupportedFeatureHandler extends AbsApiHandler {
   public final void showUnsupportedFeature() {
      callback(ApiResponse.Builder.create(apiName, String.format("feature is not supported in app"), 0) .build());
   }
   public UnsupportedFeatureHandler(SandboxApiRouter router, SandboxApis chain) {
      super(router, chain);
   }
}
