/*
 * A save-file API that only passes the router and app info up to ThrowableFormatter.
 */
package app.bridge;

public class SaveFileApi extends ThrowableFormatter {

	public SaveFileApi(SandboxApiRouter router, SandboxApis appInfo) {
		super(router, appInfo);
	}

}
